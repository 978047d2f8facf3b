/*
 * Holds the two gauge views and gives callers a typed inflate. DataBindingUtil.inflate picks the
 * concrete binding for layout_arc_progress_view, so callers never build the subclass themselves.
 */
package com.tellevo.phonecredit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevo.phonecredit.R;

/**
 * Base for the arc gauge binding: the track and the rotating progress view.
 */
public abstract class LayoutArcProgressViewBinding extends ViewDataBinding {
    @NonNull
    public final View arcProgress;
    @NonNull
    public final View arcTrack;

    public LayoutArcProgressViewBinding(Object _bindingComponent, View _root,
        View arcProgress, View arcTrack) {
        super(_bindingComponent, _root, 0);
        this.arcProgress = arcProgress;
        this.arcTrack = arcTrack;
    }

    @NonNull
    public static LayoutArcProgressViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_arc_progress_view, root, attachToRoot);
    }
}
