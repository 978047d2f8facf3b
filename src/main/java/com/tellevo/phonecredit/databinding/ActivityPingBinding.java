/*
 * Abstract data binding for the ping screen. It holds the arc gauge, back button and the text
 * views for delay, loss rate, received, sent and network status, plus a second name for the gauge.
 */
package com.tellevo.phonecredit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tellevo.phonecredit.views.ArcProgressView;

/**
 * Base for the ping binding; parameters follow the ids in ascending order.
 */
public abstract class ActivityPingBinding extends ViewDataBinding {
    @NonNull
    public final ArcProgressView progressView;
    @NonNull
    public final ImageView mustBackAny;
    @NonNull
    public final TextView tvDelay;
    @NonNull
    public final TextView tvLossRate;
    @NonNull
    public final TextView tvReceive;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final TextView tvNetStatus;

    /**
     * The same ArcProgressView object as progressView, set in the constructor.
     */
    public final ArcProgressView dashboard; // second name of progressView

    public ActivityPingBinding(Object _bindingComponent, View _root,
        ArcProgressView progressView, ImageView mustBackAny, TextView tvDelay, TextView tvLossRate, TextView tvReceive, TextView tvSend, TextView tvNetStatus) {
        // The 0 means there are no observable local fields.
        super(_bindingComponent, _root, 0);
        this.progressView = progressView;
        this.mustBackAny = mustBackAny;
        this.tvDelay = tvDelay;
        this.tvLossRate = tvLossRate;
        this.tvReceive = tvReceive;
        this.tvSend = tvSend;
        this.tvNetStatus = tvNetStatus;
        this.dashboard = progressView;
    }
}
