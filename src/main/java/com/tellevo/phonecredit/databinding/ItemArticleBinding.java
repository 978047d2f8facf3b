/*
 * Implements ViewBinding with nothing to bind; getRoot gives back null.
 */
package com.tellevo.phonecredit.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemArticleBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
