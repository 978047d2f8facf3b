/*
 * Abstract data binding for the balance settings layout. It exposes the back button, day label,
 * flow and bill inputs and save button, plus two extra fields that name the same inputs.
 */
package com.tellevo.phonecredit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Base for the balance setting binding; parameters follow the ids in ascending order.
 */
public abstract class ActivityBalanceSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mustBackAny;
    /**
     * BalanceSettingSelectListener writes the picked day's label here.
     */
    @NonNull
    public final ShapeTextView mustDayTv;
    @NonNull
    public final EditText mustFlowEt;
    @NonNull
    public final EditText mustPhoneBillEt;
    @NonNull
    public final ShapeTextView mustSaveAny;

    /**
     * Assigned the same object in the constructor, so text read or set through either name belongs
     * to one view.
     */
    public final EditText packageFeeInput; // second name of mustPhoneBillEt
    public final EditText flowAllInput; // second name of mustFlowEt

    public ActivityBalanceSettingBinding(Object _bindingComponent, View _root,
        ImageView mustBackAny, ShapeTextView mustDayTv, EditText mustFlowEt, EditText mustPhoneBillEt, ShapeTextView mustSaveAny) {
        // The 0 means this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.mustBackAny = mustBackAny;
        this.mustDayTv = mustDayTv;
        this.mustFlowEt = mustFlowEt;
        this.mustPhoneBillEt = mustPhoneBillEt;
        this.mustSaveAny = mustSaveAny;
        this.packageFeeInput = mustPhoneBillEt;
        this.flowAllInput = mustFlowEt;
    }
}
