/*
 * Feedback screen that wires its views in initView and loads nothing in initData. The back icon
 * and the submit button each get a FinishClickLambda on this activity, built with 0 and 1
 * respectively. The content field gets a FeedbackTextWatcher that holds the binding and the
 * activity, and it runs on each text change. The screen is not fullscreen.
 */
package com.tellevo.phonecredit.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeTextView;
import com.tellevo.phonecredit.R;
import com.tellevo.phonecredit.databinding.ActivityFeedbackBinding;
import com.tellevo.phonecredit.ui.BaseActivity;

import common.Defaults;

import app.ui.listener.FeedbackTextWatcher;
import app.ui.listener.FinishClickLambda;

import util.ViewClicks;

/**
 * 意见反馈
 */
public final class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {

    public static final Defaults companion = new Defaults(11, 0);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ActivityFeedbackBinding binding = (ActivityFeedbackBinding) getBinding();

        ImageView mustBackAny = binding.mustBackAny;
        FinishClickLambda backAction = new FinishClickLambda(this, 0);
        ViewClicks.onSingleClick(mustBackAny, backAction);

        TextView mustContentEt = binding.mustContentEt;
        FeedbackTextWatcher watcher = new FeedbackTextWatcher(binding, this);
        // The watcher is added after the layout is inflated, so it reports edits made from here on
        // and not the layout's initial text.
        mustContentEt.addTextChangedListener(watcher);

        ShapeTextView mustSubmitAny = binding.mustSubmitAny;
        FinishClickLambda action = new FinishClickLambda(this, 1);
        ViewClicks.onSingleClick(mustSubmitAny, action);
    }

    @Override
    public final boolean isFullscreen() {
        return false;
    }
}
