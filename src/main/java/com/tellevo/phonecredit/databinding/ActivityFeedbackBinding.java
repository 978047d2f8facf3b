/*
 * Holds typed references to a back icon, an input EditText, a count TextView and a ShapeTextView
 * submit button. Three of them, all except the count text, are also exposed under a second final
 * field that holds the same object.
 */
package com.tellevo.phonecredit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final TextView countText;
    public final EditText feedbackInput;
    public final ShapeTextView submitButton;

    public final ImageView mustBackAny; // second name of backIcon
    public final EditText mustContentEt; // second name of feedbackInput
    public final ShapeTextView mustSubmitAny; // second name of submitButton

    public ActivityFeedbackBinding(Object obj, View view, ImageView imageView, EditText editText, TextView textView, ShapeTextView shapeTextView) {
        // Passes 0 observable local fields, so this binding registers no field listeners.
        super(obj, view, 0);
        this.backIcon = imageView;
        this.feedbackInput = editText;
        this.countText = textView;
        this.submitButton = shapeTextView;
        // Must follow the primary assignments, since each alias reads an already-assigned final
        // field; countText has no alias.
        this.mustBackAny = backIcon;
        this.mustContentEt = feedbackInput;
        this.mustSubmitAny = submitButton;
    }
}
