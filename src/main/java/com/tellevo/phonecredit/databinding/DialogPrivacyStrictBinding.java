/*
 * Holds typed references to the dialog_privacy_strict layout's root FrameLayout and five child
 * views. inflate creates the layout without a parent and hands it to bind. bind looks up each
 * child by id and passes all six views to the constructor, and getRoot returns the FrameLayout for
 * the caller to display.
 */
package com.tellevo.phonecredit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.tellevo.phonecredit.R;

public final class DialogPrivacyStrictBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ShapeTextView cashTv;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUsername;

  public DialogPrivacyStrictBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView btnCancel, @NonNull ShapeTextView cashTv,
      @NonNull CheckBox cbAgree, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvUsername) {
    this.rootLayout = rootLayout;
    this.btnCancel = btnCancel;
    this.cashTv = cashTv;
    this.cbAgree = cbAgree;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogPrivacyStrictBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout parameters on the XML root are not
    // applied; the caller attaches the returned view itself.
    return bind(inflater.inflate(R.layout.dialog_privacy_strict, null, false));
  }

  @NonNull
  public static DialogPrivacyStrictBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout or the cast throws; each child field takes whatever
    // findViewById returns for its id in rootView's tree.
    return new DialogPrivacyStrictBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.btnCancel),
        rootView.findViewById(R.id.cashTv),
        rootView.findViewById(R.id.cbAgree),
        rootView.findViewById(R.id.tvUserAgreement),
        rootView.findViewById(R.id.tvUsername));
  }
}
