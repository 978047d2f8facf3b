/*
 * Suspend block that posts the two local ad counters through the ad repository and records a
 * success in ReportBehaviorCache.
 */
package ad.model

import adlog.Logger
import app.network.SuccessResult
import app.network.safeApiCall
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.ad.repository.localcache.ReportBehaviorCache
import kotlinx.coroutines.CoroutineScope

/** Sends the activation (with the ad counters) once; a failed send is tried again on a later load. */
class ActiveReportBlock : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Counters go as strings because the form field map is String to String.
        val fields = hashMapOf(
            "totalAdCount" to AdLocalCache.getCurrentTotalAdCount().toString(),
            "adValueCount" to AdLocalCache.getCurrentAdValueCount().toString()
        )
        val result = safeApiCall { AdRepositoryHolder.getRepository().reportActive(fields) }
        // Any result other than SuccessResult, such as an ErrorResult, leaves the reported flag
        // unchanged.
        if (result is SuccessResult<*>) {
            ReportBehaviorCache.setActiveReported(true)
            Logger.log("CJAdSdk.AdReport", "激活上报成功")
        } else {
            Logger.log("CJAdSdk.AdReport", "激活上报失败")
        }
    }
}
