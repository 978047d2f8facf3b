package com.tellevo.phonecredit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * View binding for the strict privacy dialog; getRoot returns the FrameLayout passed to the
 * constructor.
 */
public final class DialogPrivacyStrictBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final CheckBox agreeCheckBox;

  /**
   * Every argument must be non-null as annotated; nothing here checks them.
   */
  public DialogPrivacyStrictBinding(@NonNull FrameLayout rootLayout,
      @NonNull ShapeTextView agreeText, @NonNull TextView cancelButton,
      @NonNull CheckBox agreeCheckBox, @NonNull ShapeTextView confirmButton,
      @NonNull TextView tipContent) {
    this.rootLayout = rootLayout;
    this.agreeCheckBox = agreeCheckBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
