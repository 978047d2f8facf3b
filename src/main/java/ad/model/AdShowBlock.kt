/*
 * Suspend block that posts one exposure (page id, ad type value and cpm) through the ad repository
 * and only logs the outcome.
 */
package ad.model

import adlog.Logger
import app.network.SuccessResult
import app.network.safeApiCall
import kotlinx.coroutines.CoroutineScope

/** Sends one exposure (page, type, cpm) to the backend. */
class AdShowBlock(
    private val cpm: Int,
    private val adType: AdType,
    private val pageId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // cpm goes as its decimal string, e.g. 35 becomes "35".
        val fields = hashMapOf("pageId" to pageId, "adType" to adType.value, "cpm" to cpm.toString())
        val result = safeApiCall { AdRepositoryHolder.getRepository().reportShow(fields) }
        Logger.log("CJAdSdk.AdReport", "曝光上报${if (result is SuccessResult<*>) "成功" else "失败"} $pageId")
    }
}
