/*
 * Holds typed references to a back icon, a RecyclerView and a TextView; the icon and the TextView
 * are also exposed under second final fields that hold the same objects.
 */
package com.tellevo.phonecredit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityQueryBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final TextView emptyText;
    public final RecyclerView resultList;

    public final ImageView mustBackAny; // second name of backIcon
    public final TextView titleText; // second name of emptyText

    public ActivityQueryBinding(Object obj, View view, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(obj, view, 0);
        this.backIcon = imageView;
        this.resultList = recyclerView;
        this.emptyText = textView;
        // These read fields assigned just above, so they must stay after those assignments;
        // titleText ends up being the same TextView as emptyText.
        this.mustBackAny = backIcon;
        this.titleText = emptyText;
    }
}
