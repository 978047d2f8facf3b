/*
 * A ViewBinding with an empty body apart from getRoot, which returns null.
 */
package com.tellevo.phonecredit.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemExtraInfoBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
