package app.network

import com.ralterix.android.repository.network.api.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Kotlin callers' form of [NetworkErrorsKt.toErrorResult]. */
fun Throwable.toErrorResult(): ErrorResult = NetworkErrorsKt.toErrorResult(this)

/**
 * Runs the request on Dispatchers.IO with the no-op success block ([NetworkErrorsKt.executeRequest]
 * with both defaults) and returns a SuccessResult or an ErrorResult.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> safeApiCall(request: suspend () -> ApiResponse<T>): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        NetworkErrorsKt.executeRequest(request as Function1<Any?, Any?>, null, continuation, 6)
    }

/** [catch] for Java callers, where the name is a keyword. */
fun <T> catchWith(flow: Flow<T>, handler: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = flow.catch(handler)
