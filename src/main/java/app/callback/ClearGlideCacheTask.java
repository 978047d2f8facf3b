package app.callback;

import com.tellevo.phonecredit.ui.main.MainActivity;

import com.bumptech.glide.Glide;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that clears Glide's disk cache for the activity. It must be launched off the main
 * thread, or Glide throws IllegalArgumentException.
 */
public final class ClearGlideCacheTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ClearGlideCacheTask(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearGlideCacheTask(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body directly on the calling thread and returns Unit unless the body throws.
        ClearGlideCacheTask task = (ClearGlideCacheTask) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // Disk cache may only be cleared off the main thread
        Glide.get(activity).clearDiskCache();
        return Unit.INSTANCE;
    }
}
