package app.network;

import com.ralterix.android.ad.network.ApiResponse;

// Default onSuccess block that ignores the response
public final class ResponseSuspendLambda extends x6.i_2 implements e7.p_2 {
    public ResponseSuspendLambda(int i, v6.e continuation) {
        super(i, continuation);
    }

    @Override
    public final v6.e create(Object obj, v6.e continuation) {
        // The incoming response is ignored. Every copy is created with arity 2.
        return new ResponseSuspendLambda(2, continuation);
    }

    @Override // e7.p_2
    public final Object invoke(Object obj, Object obj2) {
        // The body runs right away with the unit value, and invoke always returns unit whatever
        // the response was.
        ResponseSuspendLambda lambda = (ResponseSuspendLambda) create((ApiResponse) obj, (v6.e) obj2);
        r6.l_2 unit = r6.l_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.e.s(obj);
        return r6.l_2.a;
    }
}
