package app.callback;

import com.tellevo.phonecredit.ui.main.MainActivity;

import e7.p_2;

import n7.b0_2;

/**
 * Coroutine body that clears Glide's disk cache for the activity. It must be launched off the main
 * thread, or the check below throws IllegalArgumentException.
 */
public final class ClearGlideCacheTask extends x6.i_2 implements p_2 {
    public final MainActivity activity;

    public ClearGlideCacheTask(MainActivity activity, v6.e completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final v6.e create(Object value, v6.e completion) {
        return new ClearGlideCacheTask(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body directly on the calling thread and returns Unit unless the body throws.
        ClearGlideCacheTask task = (ClearGlideCacheTask) create((b0_2) scope, (v6.e) completion);
        r6.l_2 unit = r6.l_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.e.s(result);

        com.bumptech.glide.b glide = com.bumptech.glide.b.b(activity);
        // Disk cache may only be cleared off the main thread
        if (!n2.m.j()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        glide.a.f.a().clear();
        return r6.l_2.a;
    }
}
