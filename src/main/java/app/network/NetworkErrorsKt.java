/*
 * Helpers that run API calls and turn failures into ErrorResult values. toErrorResult logs any
 * throwable and maps it to a BusinessException, using code -100 whenever no server code is
 * available. executeRequest runs ApiRequestFlow inside withContext. requestAsFlow builds a Flow
 * that does its upstream work on the IO dispatcher and attaches ErrorFlowHandler through
 * catchWith.
 */
package app.network;

import com.ralterix.android.repository.network.api.ApiResponse;

import adlog.Logger;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public final class NetworkErrorsKt {
    public static final ErrorResult toErrorResult(Throwable throwable) {
        // Every failure is logged before any mapping, including ones that end with code -100.
        Logger.log("CJAdSdk.AdHttp", String.valueOf(throwable));
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // 403 keeps the HTTP status; other errors try to read the server's error body
            if (httpException.code() == 403) {
                return new ErrorResult(new BusinessException(httpException.code(), throwable.getMessage()));
            }
            // Example: a 500 whose body parses to an ApiResponse with code 1002 yields
            // BusinessException(1002, its msg). A missing body, or one Gson reads as null, falls
            // back to -100 with the exception's own message.
            Response<?> response = httpException.response();
            ResponseBody errorBody = response != null ? response.errorBody() : null;
            if (errorBody == null) {
                return new ErrorResult(new BusinessException(-100, throwable.getMessage()));
            }
            try {
                ApiResponse apiResponse = GsonHolder.gson.fromJson(errorBody.charStream(), ApiResponse.class);
                if (apiResponse != null) {
                    return new ErrorResult(new BusinessException(apiResponse.getCode(), apiResponse.getMsg()));
                } else {
                    return new ErrorResult(new BusinessException(-100, throwable.getMessage()));
                }

            } catch (Exception e8) {
                // Malformed JSON or a read error still yields -100, but it carries the parse
                // exception's message rather than the HTTP one.
                return new ErrorResult(new BusinessException(-100, e8.getMessage()));
            }
        } else {
            return new ErrorResult(new BusinessException(-100, throwable.getMessage()));
        }
    }

    /**
     * In i, bit 2 swaps in the no-op success block and bit 4 selects Dispatchers.IO. Without
     * bit 4 the dispatcher is null.
     */
    public static Object executeRequest(Function1 apiBlock, Function2 onSuccess, Continuation continuation, int i) {
        Function2 successBlock = (i & 2) != 0 ? new ResponseSuspendLambda(2, null) : onSuccess;
        CoroutineDispatcher dispatcher = (i & 4) != 0 ? Dispatchers.getIO() : null;
        Identity resultFactory = Identity.INSTANCE;
        return BuildersKt.withContext(dispatcher, (scope, cont) -> ApiRequestFlowKt.ApiRequestFlow(apiBlock, successBlock, resultFactory, cont), continuation);
    }

    public static Flow requestAsFlow(Function1 apiBlock, Function2 onSuccess) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // flowOn shifts everything upstream of it, here the collector flow, to Dispatchers.IO,
        // while downstream operators and the final collector run in the caller's context.
        Flow collector = ApiResponseCollectorKt.ApiResponseCollector(apiBlock, onSuccess);
        Flow flow = FlowKt.flowOn(collector, dispatcher);
        Function3 errorHandler = (collector2, throwable, cont) -> ErrorFlowHandlerKt.ErrorFlowHandler((kotlinx.coroutines.flow.FlowCollector) collector2, (Throwable) throwable, (Continuation) cont);
        return SafeApiCallKt.catchWith(flow, errorHandler);
    }
}
