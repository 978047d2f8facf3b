/*
 * Abstract data binding for the in-app browser: back button, loading indicator, progress bar,
 * title text and the QMUI web view container.
 */
package com.tellevo.phonecredit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;

/**
 * Base for the simple browser binding; parameters follow the ids in ascending order.
 */
public abstract class ActivitySimpleBrowserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mustBackAny;
    @NonNull
    public final QMUILoadingView loadingView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final QMUIWebViewContainer webContainer;

    public ActivitySimpleBrowserBinding(Object _bindingComponent, View _root,
        ImageView mustBackAny, QMUILoadingView loadingView, ProgressBar progressBar, TextView titleText, QMUIWebViewContainer webContainer) {
        // The 0 declares no observed local fields.
        super(_bindingComponent, _root, 0);
        this.mustBackAny = mustBackAny;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.webContainer = webContainer;
    }
}
