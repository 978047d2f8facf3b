package app.network

import com.ralterix.android.repository.network.api.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 通用的 API 请求 Flow 处理
 */
fun <T> ApiResponseCollector(
    request: suspend () -> ApiResponse<T>,
    onSuccess: suspend (response: ApiResponse<T>) -> Unit,
): Flow<Any> = flow {
    // Loading is always emitted first; exceptions from request are not caught here and reach the
    // collector.
    emit(LoadingResult())
    val response = request()
    if (response.isSuccessful) {
        onSuccess(response)
        emit(SuccessResult(response.data))
    } else {
        emit(ErrorResult(BusinessException(response.code, response.msg)))
    }
}
