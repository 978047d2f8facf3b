/*
 * Holds no views; its only method, getRoot, returns null to every caller.
 */
package com.tellevo.phonecredit.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogContactBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
