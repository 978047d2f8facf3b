package com.tellevo.phonecredit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Each field is final and is set once in the constructor, from the view the subclass maps to it.
 */
public abstract class ActivityQueryBinding extends ViewDataBinding {
    public final ImageView mustBackAny;
    public final TextView titleText;
    public final RecyclerView resultList;

    public ActivityQueryBinding(Object obj, View view, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        // The 0 means this binding tracks no observable fields.
        super(obj, view, 0);
        this.mustBackAny = imageView;
        this.resultList = recyclerView;
        this.titleText = textView;
    }
}
