/*
 * Abstract binding with three view fields set by a subclass constructor, plus mustAdFl as an extra
 * name for contentContainer; the 0 given to ViewDataBinding means no observed fields.
 */
package com.tellevo.phonecredit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final Banner banner;
    @NonNull
    public final RecyclerView recyclerView;

    public final FrameLayout mustAdFl; // second name of contentContainer

    public FragmentMainBinding(Object _bindingComponent, View _root,
        FrameLayout contentContainer, Banner banner, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.contentContainer = contentContainer;
        this.banner = banner;
        this.recyclerView = recyclerView;
        this.mustAdFl = contentContainer;
    }

}
