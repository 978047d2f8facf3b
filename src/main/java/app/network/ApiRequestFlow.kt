package app.network

import com.ralterix.android.repository.network.api.ApiResponse
import kotlin.coroutines.cancellation.CancellationException

/**
 * 通用的 API 请求处理
 */
suspend inline fun <T, R> ApiRequestFlow(
    suspendCallBack: suspend () -> ApiResponse<T>,
    onSuccess: suspend (response: ApiResponse<T>) -> Unit,
    map: (T?) -> R?
): Any {
    return try {
        val response = suspendCallBack()
        if (response.isSuccessful) {
            // 业务成功,返回成功结果
            onSuccess(response)
            // onSuccess runs before map, so a throw from either becomes an error result rather
            // than a success.
            SuccessResult(map(response.data))
        } else {
            // 业务异常,返回异常信息
            ErrorResult(BusinessException(response.code, response.msg))
        }
    } catch (cancellation: CancellationException) {
        // Cancellation goes on to the caller so that its scope stops.
        throw cancellation
    } catch (throwable: Throwable) {
        // 其他捕获的未知异常
        throwable.toErrorResult()
    }
}
