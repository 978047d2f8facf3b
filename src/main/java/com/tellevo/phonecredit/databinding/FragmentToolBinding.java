/*
 * Abstract binding with seventeen view fields and ten final alias fields, all filled by one
 * constructor call from a subclass. Each alias is assigned the same argument as its target, so
 * both names reach one view. The 0 passed to ViewDataBinding means no observable fields are
 * tracked, which leaves the class a holder of view references.
 */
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

public abstract class FragmentToolBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ShapeTextView actionButton;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout toolsLayout;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView titleText;

    public final TextView mustSettingAny; // second name of actionText
    public final View mustMaskAny; // second name of divider
    public final FrameLayout mustAdFl; // second name of frameLayout
    public final ShapeTextView mustSpeedAny; // second name of actionButton
    public final ImageView mustStep1Any; // second name of iconLeft
    public final LinearLayout mustPhoneBillTipAny; // second name of itemLayout
    public final ImageView mustStep2Any; // second name of iconRight
    public final TextView mustFlowTv; // second name of nameText
    public final LinearLayout mustFlowTipAny; // second name of toolsLayout
    public final TextView mustPhoneBillTv; // second name of valueText

    /**
     * Parameters are declared in a different order from the fields. Subclasses pass slots
     * positionally, and with nine TextView parameters, a swapped pair would compile but bind the
     * wrong view.
     */
    public FragmentToolBinding(Object _bindingComponent, View _root,
        FrameLayout frameLayout, TextView titleText, LinearLayout toolsLayout, TextView nameText, TextView descText,
        TextView countText, View divider, TextView statusText, LinearLayout itemLayout,TextView valueText,
        TextView hintText, TextView labelText, ProgressBar progressBar,
        TextView actionText, ShapeTextView actionButton, ImageView iconLeft, ImageView iconRight) {
        super(_bindingComponent, _root, 0);
        this.actionText = actionText;
        this.actionButton = actionButton;
        this.iconLeft = iconLeft;
        this.labelText = labelText;
        this.countText = countText;
        this.descText = descText;
        this.divider = divider;
        this.frameLayout = frameLayout;
        this.hintText = hintText;
        this.statusText = statusText;
        this.itemLayout = itemLayout;
        this.iconRight = iconRight;
        this.nameText = nameText;
        this.progressBar = progressBar;
        this.toolsLayout = toolsLayout;
        this.valueText = valueText;
        this.titleText = titleText;
        // Each alias is assigned from the same parameter as its target; for example, mustFlowTv
        // comes from nameText and mustAdFl from frameLayout. No alias depends on an earlier field
        // assignment.
        this.mustSettingAny = actionText;
        this.mustMaskAny = divider;
        this.mustAdFl = frameLayout;
        this.mustSpeedAny = actionButton;
        this.mustStep1Any = iconLeft;
        this.mustPhoneBillTipAny = itemLayout;
        this.mustStep2Any = iconRight;
        this.mustFlowTv = nameText;
        this.mustFlowTipAny = toolsLayout;
        this.mustPhoneBillTv = valueText;
    }
}
