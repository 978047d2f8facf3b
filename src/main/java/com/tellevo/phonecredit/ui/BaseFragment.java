/*
 * A subclass gives the layout id and overrides the hooks it needs. The binding is created in
 * onCreateView, so the hooks called from onViewCreated and onResume can use getBinding.
 */
package com.tellevo.phonecredit.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of the tab pages: inflates the bound layout, then runs initView, initData and, when
 * isAdEnabled(), initAd; showAd runs each time the page resumes.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    private B binding;

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    public void initAd() {
    }

    public void showAd() {
    }

    public boolean isAdEnabled() {
        return true;
    }

    public B getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        if (isAdEnabled()) {
            initAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onViewCreated, so showAd runs after initAd on first display and again
        // on every return to the foreground. It runs whether or not isAdEnabled is true.
        showAd();
    }
}
