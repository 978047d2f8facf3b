package com.tellevo.phonecredit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Each field is final and is set once in the constructor, from the view the subclass maps to it.
 */
public abstract class ActivityBelongQueryBinding extends ViewDataBinding {
    public final ImageView mustBackAny;
    public final EditText etPhone;
    public final ShapeTextView mustQueryAny;

    public ActivityBelongQueryBinding(Object obj, View view, ImageView imageView, EditText editText, ShapeTextView shapeTextView) {
        // The 0 means this binding tracks no observable fields.
        super(obj, view, 0);
        this.mustBackAny = imageView;
        this.etPhone = editText;
        this.mustQueryAny = shapeTextView;
    }
}
