/*
 * Ping test screen that starts a background job as soon as its views are set up and stops it when
 * the activity is destroyed. initView resets the progress view's angle to 0. It then launches
 * PingRequestTask on the IO dispatcher with pingHost and a PingUpdateLambda listener, keeping the
 * resulting Job in pingScope. onDestroy cancels that Job before the superclass teardown runs.
 * getKoin reads the global Koin context, so Koin must already be started when it is called.
 */
package com.tellevo.phonecredit.ui.activity;

import android.widget.ImageView;

import org.koin.core.Koin;

import com.tellevo.phonecredit.R;
import com.tellevo.phonecredit.databinding.ActivityPingBinding;
import com.tellevo.phonecredit.ui.BaseActivity;

import common.Defaults;

import app.ui.listener.PingUpdateLambda;
import app.ui.listener.PingRequestTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import util.ViewClicks;

/**
 * Ping测试页面
 */
public final class PingActivity extends BaseActivity<ActivityPingBinding> implements KoinComponent {

    public static final Defaults companion = new Defaults(13, 0);

    /** Host that the ping task tries. */
    public static String pingHost = "www.baidu.com";

    /**
     * The job is null until initView runs, which is why onDestroy checks it before cancelling.
     */
    public Job pingScope;

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onDestroy() {
        Job job = pingScope;
        if (job != null) {
            // The scope is built standalone from Dispatchers.IO rather than tied to the activity
            // lifecycle, so this call is the only thing that stops the task. Cancellation is
            // cooperative and takes effect at the coroutine's next suspension point.
            job.cancel(null);
        }
        super.onDestroy();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ping;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ActivityPingBinding binding = (ActivityPingBinding) getBinding();

        ImageView mustBackAny = binding.mustBackAny;
        PingUpdateLambda backAction = new PingUpdateLambda(this, 0);
        ViewClicks.onSingleClick(mustBackAny, backAction);

        binding.progressView.setAngle(0.0f);

        // The listener is built before the launch because the task receives it as its way to
        // report back.
        PingUpdateLambda pingUpdateListener = new PingUpdateLambda(this, 1);

        // The task pings pingHost and reports through pingUpdateListener. The returned handle
        // is the one onDestroy uses.
        pingScope = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PingRequestTask(pingHost, pingUpdateListener));
    }

    @Override
    public final boolean isFullscreen() {
        return false;
    }
}
