/*
 * Abstract data binding for the teenage lock screen. It holds one background view and one digit
 * label for each of four password positions, plus the EditText and the tip text.
 */
package com.tellevo.phonecredit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the teenage lock screen binding: four password boxes (background and digit), the hidden input and the tip.
 */
public abstract class ActivityTeenageLockScreenBinding extends ViewDataBinding {
    @NonNull
    public final View passwordBg1;
    @NonNull
    public final TextView passwordTv1;
    @NonNull
    public final View passwordBg2;
    @NonNull
    public final TextView passwordTv2;
    @NonNull
    public final View passwordBg3;
    @NonNull
    public final TextView passwordTv3;
    @NonNull
    public final View passwordBg4;
    @NonNull
    public final TextView passwordTv4;
    @NonNull
    public final EditText passwordEt;
    @NonNull
    public final TextView tipTv;

    /**
     * Arguments alternate background and label for positions 1 to 4, then come the EditText and
     * the tip.
     */
    public ActivityTeenageLockScreenBinding(Object _bindingComponent, View _root,
        View passwordBg1, TextView passwordTv1, View passwordBg2, TextView passwordTv2, View passwordBg3, TextView passwordTv3, View passwordBg4, TextView passwordTv4, EditText passwordEt, TextView tipTv) {
        // The 0 means there are no observable local fields.
        super(_bindingComponent, _root, 0);
        this.passwordBg1 = passwordBg1;
        this.passwordTv1 = passwordTv1;
        this.passwordBg2 = passwordBg2;
        this.passwordTv2 = passwordTv2;
        this.passwordBg3 = passwordBg3;
        this.passwordTv3 = passwordTv3;
        this.passwordBg4 = passwordBg4;
        this.passwordTv4 = passwordTv4;
        this.passwordEt = passwordEt;
        this.tipTv = tipTv;
    }
}
