/*
 * Checks AdHelper under Robolectric: the network type from the shadowed connectivity service, the
 * store package for a maker name, reward loading from the local backend, and the device report and
 * log upload through a replaced ReportRpcClient.
 */
package ads

import ad.AdLoadError
import ad.AdLoadSuccess
import ads.AdHelper.Companion.getNetworkType
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkInfo
import backend.BackendServer
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import report.DeviceReport
import reward.LocalRewardAd
import rpc.ReportRpcClient

@RunWith(RobolectricTestRunner::class)
class AdHelperTest {
    private val app = RuntimeEnvironment.getApplication()
    private val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))

    /**
     * Makes a connected Wi-Fi network the active one on the shadow ConnectivityManager.
     */
    private fun wifi() = connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))

    @Test
    fun networkTypeAndStorePackage() {
        wifi()
        assertEquals(1, app.getNetworkType())
        connectivity.setActiveNetworkInfo(null)
        // With no active network the type is 16, the unknown value.
        assertEquals(16, app.getNetworkType())
        assertEquals("com.huawei.appmarket", AdHelper.getMarketPackage("HUAWEI"))
        assertEquals("com.heytap.market", AdHelper.getMarketPackage("OPPO"))
        // A maker name with no known store gives an empty string, not null.
        assertEquals("", AdHelper.getMarketPackage("NOKIA"))
    }

    @Test
    fun loadRewardGivesTheBackendVideoOrItsError() = runBlocking {
        BackendServer.ensureStarted()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        wifi()
        // The first load returns a LocalRewardAd whose video URL points at the test backend.
        val ad = (AdHelper().loadReward(activity) as AdLoadSuccess).ad as LocalRewardAd
        assertTrue(ad.video.videoUrl.startsWith("http://127.0.0.1:18080/videos/"))
        // Once the limit is set to 1, the next load fails with code 200.
        AdLoopPlayCache.setLocalRewardLimit(1)
        assertEquals(200, (AdHelper().loadReward(activity) as AdLoadError).code)
        connectivity.setActiveNetworkInfo(null)
        // Code -99 comes back even though the limit is already reached, so the network check
        // decides before the limit.
        assertEquals(-99, (AdHelper().loadReward(activity) as AdLoadError).code)
    }

    @Test
    fun deviceReportMapsTheRpcResultAndLogUploadReadsSuccess() {
        // Both lambdas stand in for the remote calls. The first builds the RPC result from the
        // request, and the second returns the log upload's JSON reply.
        AdHelper.reportClient = ReportRpcClient(
            { request ->
                DataReportResult().apply {
                    // success is true only when the request's bizType is "1", so the assertion
                    // below also checks that the request carries that value.
                    success = request.bizType == "1"
                    resultCode = "1000"
                    resultData = mapOf("apdid" to request.bizData["apdid"]!!, "drmSwitch" to "abc")
                }
            },
            { content -> """{"success":${content == "crash log"}}""" })
        val report = DeviceReport().apply { os = "android"; rpcVersion = "8"; apdid = "A1" }
        val response = AdHelper().reportDeviceData(report)!!
        assertTrue(response.success)
        assertEquals("A1", response.apdid)
        // drmSwitch "abc" is read by position: the first character is a and the third is c.
        assertEquals("a", response.drmSwitchFirst)
        assertEquals("c", response.drmSwitchThird)
        // apseDegrade is absent from resultData and comes back as an empty string, not null.
        assertEquals("", response.apseDegrade)
        assertNull(AdHelper().reportDeviceData(null))
        // The content is trimmed before upload, so " crash log " matches the reply's condition.
        assertTrue(AdHelper().collectLog(" crash log "))
        assertFalse(AdHelper().collectLog("other"))
        // Content made only of spaces gives false.
        assertFalse(AdHelper().collectLog("  "))
    }
}
