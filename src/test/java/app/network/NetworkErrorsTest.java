/*
 * Drives executeRequest and requestAsFlow from Java through runBlocking, passing suspend lambdas
 * as Function1 and coroutine blocks that take the continuation. Error mapping is checked with
 * requests that throw at once. The flow is checked once against the local backend and once with a
 * request that throws. The assertEquals calls compare freshly built BusinessException and
 * ErrorResult objects, so they rely on both comparing by value.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import com.ralterix.android.repository.network.api.model.MobileInfoResponse;
import com.ralterix.android.repository.network.api.service.Api;

import retrofit2.HttpException;
import retrofit2.Response;

/** How failed requests become ErrorResult (executeRequest, toErrorResult, requestAsFlow). */
@RunWith(RobolectricTestRunner.class)
public class NetworkErrorsTest {

    private static BusinessException fail(RuntimeException thrown) throws InterruptedException {
        // The request throws as soon as it is invoked, so only the error path of executeRequest
        // runs.
        Function1<Object, Object> request = continuation -> {
            throw thrown;
        };
        // runBlocking returns the request's result, which for a throw is an ErrorResult; the cast
        // fails on any other result.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> NetworkErrorsKt.executeRequest(request, null, continuation, 6));
        return ((ErrorResult) result).error;
    }

    private static HttpException http(int code, String body) {
        // Builds the HttpException from an error Response that has a JSON media type and the given
        // body.
        return new HttpException(Response.error(code, ResponseBody.create(body, MediaType.parse("application/json"))));
    }

    @Test
    public void failuresMapToCodeAndMessage() throws InterruptedException {
        HttpException forbidden = http(403, "{\"code\":7,\"msg\":\"ignored\"}");
        // A 403 keeps its HTTP status and the exception's own message, and the code and msg in the
        // body are not used.
        assertEquals(new BusinessException(403, forbidden.getMessage()), fail(forbidden));
        // A 500 whose body parses takes code 5001 and its msg from that body.
        assertEquals(new BusinessException(5001, "服务繁忙"), fail(http(500, "{\"code\":5001,\"msg\":\"服务繁忙\"}")));

        HttpException noErrorBody = new HttpException(Response.success("ok"));
        // A successful Response has no error body, so the code falls back to -100 with the
        // exception's message. An empty 502 body does the same.
        assertEquals(new BusinessException(-100, noErrorBody.getMessage()), fail(noErrorBody));
        HttpException emptyBody = http(502, "");
        assertEquals(new BusinessException(-100, emptyBody.getMessage()), fail(emptyBody));

        HttpException html = http(500, "<html>");
        BusinessException unparsable = fail(html);
        assertEquals(-100, unparsable.errorCode);
        // An HTML body also gives -100, but with a message other than the exception's own.
        assertNotEquals(html.getMessage(), unparsable.errorMessage);

        // Any exception that is not an HTTP one maps to -100 with its own message.
        assertEquals(new BusinessException(-100, "boom"), fail(new IllegalStateException("boom")));
    }

    private static List<Object> collect(Function1<Object, Object> request) throws InterruptedException {
        List<Object> states = new ArrayList<>();
        // toCollection gathers every emission, in order, until the flow completes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.toCollection(
                NetworkErrorsKt.requestAsFlow(request, new ResponseSuspendLambda(2, null)), states, continuation));
        return states;
    }

    @Test
    public void flowEmitsLoadingThenTheResult() throws InterruptedException {
        BackendServer.ensureStarted();
        // The real Api comes from Koin, so this request goes to the test backend.
        Api api = KoinJavaComponent.get(Api.class);
        HashMap<String, String> form = new HashMap<>();
        form.put("mobile", "13505711234");
        List<Object> states = collect(continuation -> api.getMobileInfo(form, (Continuation) continuation));
        // The loading state is emitted before the request's result.
        assertTrue(states.get(0) instanceof LoadingResult);
        MobileInfoResponse info = (MobileInfoResponse) ((SuccessResult<?>) states.get(1)).data;
        assertEquals("浙江杭州中国移动", info.province + info.city + info.company);

        List<Object> failed = collect(continuation -> {
            throw new IllegalStateException("down");
        });
        // Only the last state is checked, so the test doesn't depend on how many states come
        // before the error. The error maps to -100 just as in executeRequest.
        assertEquals(new ErrorResult(new BusinessException(-100, "down")), failed.get(failed.size() - 1));
    }
}
