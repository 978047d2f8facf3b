/*
 * Holds typed references to a back icon, an EditText and a ShapeTextView button, each also exposed
 * through a second final field that refers to the same object.
 */
package com.tellevo.phonecredit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityBelongQueryBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final EditText phoneInput;
    public final ShapeTextView queryButton;

    public final ImageView mustBackAny; // second name of backIcon
    public final EditText etPhone; // second name of phoneInput
    public final ShapeTextView mustQueryAny; // second name of queryButton

    public ActivityBelongQueryBinding(Object obj, View view, ImageView imageView, EditText editText, ShapeTextView shapeTextView) {
        super(obj, view, 0);
        this.backIcon = imageView;
        this.phoneInput = editText;
        this.queryButton = shapeTextView;
        // These must stay after the three assignments above, because they read those final fields;
        // Java rejects reading a blank final before it is assigned.
        this.mustBackAny = backIcon;
        this.etPhone = phoneInput;
        this.mustQueryAny = queryButton;
    }
}
