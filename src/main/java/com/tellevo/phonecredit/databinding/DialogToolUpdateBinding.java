/*
 * Has no stored views; getRoot, required by ViewBinding, returns null.
 */
package com.tellevo.phonecredit.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogToolUpdateBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
