/*
 * ViewBinding implementation without fields or factory methods, whose getRoot returns null.
 */
package com.tellevo.phonecredit.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogFlowConversionResultBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
