/*
 * Holds a root FrameLayout and one TextView supplied by the caller, and getRoot returns that
 * FrameLayout. There is no inflate or bind method, so callers construct it directly from views
 * they already have.
 */
package com.tellevo.phonecredit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogRewardVideoTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tipText;

  public DialogRewardVideoTipBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView tipText) {
    this.rootLayout = rootLayout;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
