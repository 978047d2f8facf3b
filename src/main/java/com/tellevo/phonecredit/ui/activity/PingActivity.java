package com.tellevo.phonecredit.ui.activity;

import android.widget.ImageView;

import b0.c;

import com.bumptech.glide.f;
import com.tellevo.phonecredit.R;
import com.tellevo.phonecredit.databinding.ActivityPingBinding;
import com.tellevo.phonecredit.ui.BaseActivity;

import companion.Defaults;

import listener.PingActionLambda;
import app.ui.listener.PingRequestTask;

import n7.j1_2;
import n7.k0_2;
import n7.r1_2;

import q0.d;

import v8.a_2;

/**
 * Ping测试页面
 */
public final class PingActivity extends BaseActivity<ActivityPingBinding> implements a_2 {

    public static final Defaults companion = new Defaults(13, 0);

    /**
     * Handle to the running ping job. It is null until initView starts the job, so onDestroy must
     * check for null.
     */
    public r1_2 pingScope;

    @Override
    public final c h() {
        return f.i();
    }

    @Override
    public final void onDestroy() {
        // The null check covers destruction before initView ran. The job is handled before the
        // base teardown runs.
        j1_2 job = pingScope;
        if (job != null) {
            job.a(null);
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
        PingActionLambda backAction = new PingActionLambda(this, 0);
        d.z(mustBackAny, backAction);

        // The progress view starts at angle 0 before the ping task first reports.
        binding.progressView.setAngle(0.0f);

        PingActionLambda pingUpdateListener = new PingActionLambda(this, 1);

        // The task pings a fixed host and reports through pingUpdateListener. The returned handle
        // is the one onDestroy uses.
        pingScope = q0.a_2.l(f.a(k0_2.b), null, 0, new PingRequestTask("www.baidu.com", pingUpdateListener, null), 3);
    }

    @Override
    public final boolean isFullscreen() {
        return false;
    }
}
