/*
 * Abstract binding holding a tab's ImageView and TextView. Its inflate method creates the
 * item_main_tab layout through DataBindingUtil, which returns the binding registered for that
 * layout.
 */
package com.tellevo.phonecredit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellevo.phonecredit.R;

public abstract class ItemMainTabBinding extends ViewDataBinding {
    public static final int defaultTabId = 0;
    @NonNull
    public final ImageView tabIcon;
    @NonNull
    public final TextView tabTitle;

    public ItemMainTabBinding(Object _bindingComponent, View _root,
        ImageView tabIcon, TextView tabTitle) {
        super(_bindingComponent, _root, 0);
        this.tabIcon = tabIcon;
        this.tabTitle = tabTitle;
    }

    @NonNull
    public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and attachToRoot is false, so the caller adds the returned root view
        // to its own container.
        return DataBindingUtil.inflate(inflater, R.layout.item_main_tab, null, false);
    }
}
