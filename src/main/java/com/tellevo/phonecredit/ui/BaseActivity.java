/*
 * Subclasses supply a layout id and override only the hooks they need. onCreate stores the binding
 * before calling any hook, so getBinding is non-null inside the hooks but null if read before
 * onCreate.
 */
package com.tellevo.phonecredit.ui;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's screens: binds the layout of getLayoutId(), then runs initView and initData.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    private B binding;

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    /** Run after initData. */
    public void initListener() {
    }

    public boolean isFullscreen() {
        return false;
    }

    public B getBinding() {
        return binding;
    }

    /** Second name of getBinding. */
    public B binding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isFullscreen is read only here, so a change in its result takes effect only when the
        // activity is created again.
        if (isFullscreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initView();
        initData();
        initListener();
    }
}
