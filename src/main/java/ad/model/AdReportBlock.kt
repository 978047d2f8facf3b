/*
 * Suspend block that turns one ad event into form fields, posts them through the ad repository and
 * only logs the outcome.
 */
package ad.model

import adlog.Logger
import app.network.SuccessResult
import app.network.safeApiCall
import kotlinx.coroutines.CoroutineScope

/** Sends one ad event (status, type, cpm, error) to the backend. */
class AdReportBlock(
    private val cpm: Int,
    private val status: AdStatus,
    private val adType: AdType?,
    private val requestId: String,
    private val platformId: String,
    private val errorCode: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null adType sends empty strings for both adType and pageName, so both keys are always
        // present.
        val fields = hashMapOf(
            "requestId" to requestId,
            "status" to status.code.toString(),
            "adType" to (adType?.value ?: ""),
            "pageName" to (adType?.pageName ?: ""),
            "platformId" to platformId,
            "cpm" to cpm.toString(),
            "errorCode" to errorCode
        )
        val result = safeApiCall { AdRepositoryHolder.getRepository().reportEvent(fields) }
        // A failure is only logged; nothing here retries or throws.
        Logger.log("CJAdSdk.AdReport", "${status.description}上报${if (result is SuccessResult<*>) "成功" else "失败"} $requestId")
    }
}
