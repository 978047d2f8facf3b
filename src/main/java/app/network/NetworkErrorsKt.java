package app.network;

import com.ralterix.android.ad.network.ApiResponse;

import ui.dialog.s_2;
import ui.dialog.u_2;

import n7.k0_2;

import o9.t_2;
import o9.y0_2;

import okhttp3.ResponseBody;

import q7.w_2;

public final class NetworkErrorsKt {
    /**
     * Every throwable becomes an ErrorResult. Code -100 is used for failures with no status or no
     * server code.
     */
    public static final ErrorResult toErrorResult(Throwable throwable) {
        d4.a_2 cJLoggerDelegate = d4.b.a;
        s_2 logger = u_2.a;
        logger.j("CJAdSdk.AdHttp");
        logger.d(throwable);
        if (throwable instanceof t_2) {
            t_2 httpException = (t_2) throwable;
            // 403 keeps the HTTP status; other errors try to read the server's error body
            if (httpException.a == 403) {
                return new ErrorResult(new BusinessException(httpException.a, throwable.getMessage()));
            }
            y0_2 response = httpException.b;
            ResponseBody errorBody = response != null ? response.c : null;
            if (errorBody == null) {
                // With no error body to parse, the throwable's own message is kept.
                return new ErrorResult(new BusinessException(-100, throwable.getMessage()));
            }
            try {
                // The error body is read here, so it cannot be read again afterwards.
                ApiResponse apiResponse = GsonHolder.gson.fromJson(errorBody.charStream(), ApiResponse.class);
                if (apiResponse != null) {
                    return new ErrorResult(new BusinessException(apiResponse.getCode(), apiResponse.getMsg()));
                } else {
                    // A body that parses to null falls back to -100 with the throwable's message.
                    return new ErrorResult(new BusinessException(-100, throwable.getMessage()));
                }

            } catch (Exception e8) {
                // A parse failure reports the parse exception's message, not the original one.
                return new ErrorResult(new BusinessException(-100, e8.getMessage()));
            }
        } else {
            return new ErrorResult(new BusinessException(-100, throwable.getMessage()));
        }
    }

    /**
     * In i, bit 2 swaps in the no-op success block and bit 4 selects dispatcher k0_2.b. Without
     * bit 4 the dispatcher is null.
     */
    public static Object executeRequest(e7.l_2 apiBlock, e7.p_2 onSuccess, v6.e continuation, int i) {
        e7.p_2 successBlock = (i & 2) != 0 ? new ResponseSuspendLambda(2, null) : onSuccess;
        t7.c dispatcher = (i & 4) != 0 ? k0_2.b : null;
        Identity resultFactory = Identity.INSTANCE;
        return q0.a_2.p(new ApiRequestFlow(apiBlock, successBlock, resultFactory, null), dispatcher, continuation);
    }

    public static w_2 requestAsFlow(e7.l_2 apiBlock, e7.p_2 onSuccess) {
        t7.c dispatcher = k0_2.b;
        q0.e.s(dispatcher, "dispatcher");
        ApiResponseCollector collector = new ApiResponseCollector(apiBlock, onSuccess, null);
        q7.h flow = g0.a_2.x(new q7.l_2(collector), dispatcher);
        // Errors from the flow are routed to ErrorFlowHandler instead of reaching the collector.
        ErrorFlowHandler errorHandler = new ErrorFlowHandler(3, null);
        return new w_2(flow, errorHandler);
    }
}
