/*
 * Suspend block that collects brand, OS release, SDK level, package name, screen size and network
 * type from the SDK's context. It posts them through the ad repository and sets AdLocalCache's
 * reported flag on a success.
 */
package ad.model

import adlog.Logger
import adsdk.AdSdk
import ads.AdHelper.Companion.getNetworkType
import app.network.SuccessResult
import app.network.safeApiCall
import android.os.Build
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import kotlinx.coroutines.CoroutineScope

/** Sends the device info once; after a success the cache marks it reported. */
class DeviceInfoBlock : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = AdSdk.getContext()
        // Pixel sizes follow the current orientation: a 1080 by 2340 portrait screen is sent as
        // "1080x2340".
        val metrics = context.resources.displayMetrics
        val fields = hashMapOf(
            "brand" to Build.BRAND,
            "osVersion" to Build.VERSION.RELEASE,
            "sdkInt" to Build.VERSION.SDK_INT.toString(),
            "packageName" to context.packageName,
            "screen" to "${metrics.widthPixels}x${metrics.heightPixels}",
            "networkType" to context.getNetworkType().toString()
        )
        val result = safeApiCall { AdRepositoryHolder.getRepository().reportDevice(fields) }
        // A failed post leaves the reported flag as it was.
        if (result is SuccessResult<*>) {
            AdLocalCache.`setSysInfoReported$core_release`(true)
            Logger.log("CJAdSdk.AdReport", "设备信息上报成功")
        } else {
            Logger.log("CJAdSdk.AdReport", "设备信息上报失败")
        }
    }
}
