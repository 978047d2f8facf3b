/*
 * Holds typed references to a back icon, an ExtraInfoLayout and a title TextView, assigned once by
 * the constructor from views a subclass supplies.
 */
package com.tellevo.phonecredit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralterix.android.extrainfo.ExtraInfoLayout;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ExtraInfoLayout extraInfoLayout;
    public final TextView titleText;

    public ActivityAboutBinding(Object obj, View view, ImageView imageView, ExtraInfoLayout extraInfoLayout2, TextView textView) {
        // Passes 0 as the count of observable local fields, so no field listeners are set up for
        // this binding.
        super(obj, view, 0);
        this.backIcon = imageView;
        this.extraInfoLayout = extraInfoLayout2;
        this.titleText = textView;
    }
}
