/*
 * Holds typed references to a LinearLayout and a ViewPager2, both assigned once by the
 * constructor.
 */
package com.tellevo.phonecredit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ViewPager2 viewPager;

    public ActivityMainBinding(Object obj, View view, LinearLayout linearLayout, ViewPager2 viewPager2) {
        // A local field count of 0 means no observable fields are watched.
        super(obj, view, 0);
        this.rootLayout = linearLayout;
        this.viewPager = viewPager2;
    }
}
