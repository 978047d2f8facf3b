/*
 * Implements ViewBinding with no fields; getRoot returns null.
 */
package com.tellevo.phonecredit.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogBelongQueryResultBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
