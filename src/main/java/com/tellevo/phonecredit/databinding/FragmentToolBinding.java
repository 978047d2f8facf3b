package com.tellevo.phonecredit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Base for the tool fragment binding, holding seventeen views.
 */
public abstract class FragmentToolBinding extends ViewDataBinding {
    @NonNull
    public final TextView mustSettingAny;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final View mustMaskAny;
    @NonNull
    public final FrameLayout mustAdFl;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ShapeTextView mustSpeedAny;
    @NonNull
    public final ImageView mustStep1Any;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final LinearLayout mustPhoneBillTipAny;

    @NonNull
    public final ImageView mustStep2Any;
    @NonNull
    public final TextView mustFlowTv;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout mustFlowTipAny;
    @NonNull
    public final TextView mustPhoneBillTv;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from field order; the subclass passes slots positionally, so
     * reordering same-typed parameters silently swaps views.
     */
    public FragmentToolBinding(Object _bindingComponent, View _root,
        FrameLayout mustAdFl, TextView titleText, LinearLayout mustFlowTipAny, TextView mustFlowTv, TextView descText,
        TextView countText, View mustMaskAny, TextView statusText, LinearLayout mustPhoneBillTipAny,TextView mustPhoneBillTv,
        TextView hintText, TextView labelText, ProgressBar progressBar,
        TextView mustSettingAny, ShapeTextView mustSpeedAny, ImageView mustStep1Any, ImageView mustStep2Any) {
        // Zero local fields: no observable objects are tracked, so no field change ever triggers a
        // rebind.
        super(_bindingComponent, _root, 0);
        // Assignment order does not matter, but each field must receive its same-named parameter.
        this.mustSettingAny = mustSettingAny;
        this.mustSpeedAny = mustSpeedAny;
        this.mustStep1Any = mustStep1Any;
        this.labelText = labelText;
        this.countText = countText;
        this.descText = descText;
        this.mustMaskAny = mustMaskAny;
        this.mustAdFl = mustAdFl;
        this.hintText = hintText;
        this.statusText = statusText;
        this.mustPhoneBillTipAny = mustPhoneBillTipAny;
        this.mustStep2Any = mustStep2Any;
        this.mustFlowTv = mustFlowTv;
        this.progressBar = progressBar;
        this.mustFlowTipAny = mustFlowTipAny;
        this.mustPhoneBillTv = mustPhoneBillTv;
        this.titleText = titleText;
    }
}
