package com.tellevo.phonecredit.ui.activity;

import android.widget.ImageView;

import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.d;
import com.tellevo.phonecredit.R;
import com.tellevo.phonecredit.databinding.ActivityBelongQueryBinding;
import com.tellevo.phonecredit.ui.BaseActivity;

import companion.Defaults;

import app.handlers.ActionHandler;

import app.ui.listener.ClickActionLambda;
import app.ui.listener.ViewModelSupplier;

import r6.e;

/**
 * 号码归属地查询
 */
public final class BelongQueryActivity extends BaseActivity<ActivityBelongQueryBinding> {

    public static final Defaults companion = new Defaults(10, 0);

    public final r6.d viewModel = d.j(e.NONE, new ViewModelSupplier(this, 0));

    @Override
    public final int getLayoutId() {
        return R.layout.activity_belong_query;
    }

    @Override
    public final void initData() {
    }

    /**
     * Binds the two click targets. The query handler holds the binding as well as this activity,
     * so it can only be built after getBinding() returns.
     */
    @Override
    public final void initView() {
        ActivityBelongQueryBinding binding = (ActivityBelongQueryBinding) getBinding();

        ImageView mustBackAny = binding.mustBackAny;
        ActionHandler backAction = new ActionHandler(this, 9);
        q0.d.z(mustBackAny, backAction);

        ShapeTextView mustQueryAny = binding.mustQueryAny;
        ClickActionLambda queryAction = new ClickActionLambda(0, binding, this);
        q0.d.z(mustQueryAny, queryAction);
    }

    /**
     * False keeps this screen out of fullscreen mode. QueryActivity is the only screen here that
     * returns true.
     */
    @Override
    public final boolean isFullscreen() {
        return false;
    }
}
