/*
 * A field-less ViewBinding whose getRoot call returns null.
 */
package com.tellevo.phonecredit.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogTopPermissionTipsBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
