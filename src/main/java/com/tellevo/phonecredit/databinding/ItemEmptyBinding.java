/*
 * No view references are kept here, and getRoot returns null.
 */
package com.tellevo.phonecredit.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemEmptyBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
