/*
 * A two-argument suspend function that does nothing and returns Unit. executeRequest uses it when
 * bit 2 of its flags asks for the default success block.
 */
package app.network;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Default onSuccess block that ignores the response
public final class ResponseSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public ResponseSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResponseSuspendLambda(2, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation, runs its body at once
        // and returns Unit, so it never suspends.
        ResponseSuspendLambda lambda = (ResponseSuspendLambda) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failed Result; with the Unit passed by invoke it simply
        // returns.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
