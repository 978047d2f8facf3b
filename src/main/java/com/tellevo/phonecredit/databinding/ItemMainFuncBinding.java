/*
 * Only overrides getRoot from ViewBinding, returning null; no views are bound.
 */
package com.tellevo.phonecredit.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemMainFuncBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
