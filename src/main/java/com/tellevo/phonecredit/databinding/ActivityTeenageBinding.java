/*
 * Abstract binding holding three view references (an ImageView, a ShapeLinearLayout and a
 * TextView), set once by a subclass constructor and final afterward; the 0 passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package com.tellevo.phonecredit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityTeenageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ShapeLinearLayout shapeLinearLayout;
    @NonNull
    public final TextView textView;

    public ActivityTeenageBinding(Object _bindingComponent, View _root,
        ImageView imageView, ShapeLinearLayout shapeLinearLayout, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.shapeLinearLayout = shapeLinearLayout;
        this.textView = textView;
    }

}
