/*
 * Checks ad event reporting against a local test backend. The local counters are checked right
 * after each report call, and each event must later appear among the request bodies the backend
 * recorded. Bodies are matched by a per-run request id prefix and polled for up to 10 seconds,
 * because they may arrive after the report call has returned.
 */
package ad.model

import backend.BackendServer
import backend.BackendServer.received
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.ad.repository.localcache.ReportBehaviorCache
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdReporterTest {

    @Before
    fun startBackend() = BackendServer.ensureStarted()

    @Test
    fun adLoadedRaisesTheCountersAndEveryEventReachesTheBackend() {
        // With 50 as the third CPM value, a CPM of 30 raises only the total count, while 50 and 80
        // raise the value count as well.
        ReportBehaviorCache.setCpmValues(0, 0, 50, 0)
        // nanoTime makes the id prefix unique, so bodies from earlier tests or runs don't match.
        val id = "r" + System.nanoTime()
        AdReporter.reportAdEvent("$id-1", AdStatus.AdLoaded, "p", AdType.Interstitial, 30, "0", 0)
        assertEquals(1, AdLocalCache.getCurrentTotalAdCount())
        assertEquals(0, AdLocalCache.getCurrentAdValueCount())
        AdReporter.reportAdEvent("$id-2", AdStatus.AdLoaded, "p", AdType.Interstitial, 50, "0", 0)
        AdReporter.reportAdEvent("$id-3", AdStatus.AdLoaded, "p", AdType.Interstitial, 80, "0", 0)
        // The error event leaves the total at 3. It reaches the backend with status -1, cpm 0 and
        // platform -1 instead of the 90 and p passed in.
        AdReporter.reportAdEvent("$id-4", AdStatus.AdError, "p", AdType.Interstitial, 90, "-1", 4 or 16)
        assertEquals(3, AdLocalCache.getCurrentTotalAdCount())
        assertEquals(2, AdLocalCache.getCurrentAdValueCount())

        // Sorting by request id restores the order -1 to -4, whatever order the bodies arrived in.
        val events = await("/ad/report/event", 4) { (it["requestId"] as String).startsWith(id) }
            .sortedBy { it["requestId"] as String }
        assertEquals(listOf("1", "1", "1", "-1"), events.map { it["status"] })
        assertEquals(listOf("30", "50", "80", "0"), events.map { it["cpm"] })
        assertEquals(listOf("p", "p", "p", "-1"), events.map { it["platformId"] })
    }

    @Test
    fun deviceInfoIsSentOnce() {
        val before = received("/ad/report/device").size
        AdReporter.reportDeviceInfo()
        val deadline = System.currentTimeMillis() + 10_000
        // Waits until the first report is marked as sent, so the second call already sees that
        // flag.
        while (!AdLocalCache.`getSysInfoReported$core_release`() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        AdReporter.reportDeviceInfo()
        // The pause gives a second send time to arrive before the count is checked.
        Thread.sleep(500)
        assertEquals(before + 1, received("/ad/report/device").size)
    }

    /** Polls the backend until `count` bodies on the path match. */
    private fun await(path: String, count: Int, match: (Map<String, Any?>) -> Boolean): List<Map<String, Any?>> {
        val deadline = System.currentTimeMillis() + 10_000
        var found = received(path).filter(match)
        while (found.size < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            found = received(path).filter(match)
        }
        // Whatever matched by the deadline is returned, even if it is fewer than count, so the
        // caller's assertions show the shortfall.
        return found
    }
}
