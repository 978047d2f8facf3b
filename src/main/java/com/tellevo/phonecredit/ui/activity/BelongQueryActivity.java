/*
 * Screen for the number-lookup layout that hands all user input to click handlers. initView wires
 * the back icon and the query button through ViewClicks.onSingleClick, and initData loads nothing.
 * Apart from a lazily created view model, the activity keeps no state of its own.
 */
package com.tellevo.phonecredit.ui.activity;

import android.widget.ImageView;

import com.allen.library.shape.ShapeTextView;
import com.tellevo.phonecredit.R;
import com.tellevo.phonecredit.databinding.ActivityBelongQueryBinding;
import com.tellevo.phonecredit.ui.BaseActivity;

import common.Defaults;

import app.handlers.ActionHandler;

import app.ui.listener.ClickActionLambda;
import app.ui.listener.ViewModelSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import util.ViewClicks;

/**
 * 号码归属地查询
 */
public final class BelongQueryActivity extends BaseActivity<ActivityBelongQueryBinding> {

    public static final Defaults companion = new Defaults(10, 0);
    /**
     * This is an alias of companion, so both names refer to the same instance.
     */
    public static final Defaults Companion = companion; // second name of companion

    /**
     * The view model is created on the first get() from a ViewModelSupplier bound to this
     * activity. NONE mode takes no lock, so it must only be read from one thread, such as the main
     * thread.
     */
    public final Lazy viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, 0));

    @Override
    public final int getLayoutId() {
        return R.layout.activity_belong_query;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ActivityBelongQueryBinding binding = (ActivityBelongQueryBinding) getBinding();

        ImageView mustBackAny = binding.mustBackAny;
        ActionHandler backAction = new ActionHandler(this, 9);
        ViewClicks.onSingleClick(mustBackAny, backAction);

        ShapeTextView mustQueryAny = binding.mustQueryAny;
        ClickActionLambda queryAction = new ClickActionLambda(0, binding, this);
        ViewClicks.onSingleClick(mustQueryAny, queryAction);
    }

    @Override
    public final boolean isFullscreen() {
        return false;
    }
}
