package com.tellevo.phonecredit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Each field is final and is set once in the constructor. The parameters take the input before the
 * count text.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    public final ImageView mustBackAny;
    public final TextView countText;
    public final EditText mustContentEt;
    public final ShapeTextView mustSubmitAny;

    public ActivityFeedbackBinding(Object obj, View view, ImageView imageView, EditText editText, TextView textView, ShapeTextView shapeTextView) {
        // The 0 means this binding tracks no observable fields.
        super(obj, view, 0);
        this.mustBackAny = imageView;
        this.mustContentEt = editText;
        this.countText = textView;
        this.mustSubmitAny = shapeTextView;
    }
}
