package com.tellevo.phonecredit.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding type with no fields whose getRoot method returns null.
 */
public final class ItemQueryBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
