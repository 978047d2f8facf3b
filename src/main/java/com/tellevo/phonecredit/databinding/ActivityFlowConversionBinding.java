/*
 * Abstract data binding for the flow conversion layout: back button, input row, flow input, unit
 * label and start button, plus one more name for the input.
 */
package com.tellevo.phonecredit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

/**
 * Base for the flow conversion binding; parameters follow the ids in ascending order.
 */
public abstract class ActivityFlowConversionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mustBackAny;
    @NonNull
    public final ShapeLinearLayout mustFlowAny;
    @NonNull
    public final EditText mustFlowEt;
    @NonNull
    public final TextView unitLabel;
    @NonNull
    public final ShapeTextView mustStartAny;

    /**
     * Holds the same EditText as mustFlowEt, so either name reaches one view.
     */
    public final EditText etFlow; // second name of mustFlowEt

    public ActivityFlowConversionBinding(Object _bindingComponent, View _root,
        ImageView mustBackAny, ShapeLinearLayout mustFlowAny, EditText mustFlowEt, TextView unitLabel, ShapeTextView mustStartAny) {
        // The 0 means there are no observable local fields.
        super(_bindingComponent, _root, 0);
        this.mustBackAny = mustBackAny;
        this.mustFlowAny = mustFlowAny;
        this.mustFlowEt = mustFlowEt;
        this.unitLabel = unitLabel;
        this.mustStartAny = mustStartAny;
        this.etFlow = mustFlowEt;
    }
}
