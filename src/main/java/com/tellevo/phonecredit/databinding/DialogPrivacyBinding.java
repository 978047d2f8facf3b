/*
 * Wraps the views of the privacy dialog layout for direct field access. inflate builds the view
 * tree and hands it to bind, which looks each view up by id and passes the views to the
 * constructor; getRoot returns the FrameLayout the dialog shows.
 */
package com.tellevo.phonecredit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.tellevo.phonecredit.R;

/**
 * View binding for the privacy dialog; the selected state of ivCheck is the consent check.
 */
public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final ShapeTextView cashTv;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUsername;

  /**
   * checkBox and privacyCheck are the same ImageView object as ivCheck, so a selected state set
   * through any one of the three is seen through all of them.
   */
  public final ImageView checkBox; // second name of ivCheck
  public final ImageView privacyCheck; // second name of ivCheck

  public DialogPrivacyBinding(@NonNull FrameLayout rootLayout, @NonNull TextView btnReject,
      @NonNull ShapeTextView cashTv, @NonNull ImageView ivCheck,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvUsername) {
    this.rootLayout = rootLayout;
    this.btnReject = btnReject;
    this.cashTv = cashTv;
    this.ivCheck = ivCheck;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUsername = tvUsername;
    this.checkBox = ivCheck;
    this.privacyCheck = ivCheck;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so no parent applies the layout_ attributes
    // on the root view here.
    return bind(inflater.inflate(R.layout.dialog_privacy, null, false));
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Casts the root to FrameLayout and does not check the lookups. The layout's root must
    // therefore be a FrameLayout, and each id must exist under it.
    return new DialogPrivacyBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.btnReject),
        rootView.findViewById(R.id.cashTv),
        rootView.findViewById(R.id.ivCheck),
        rootView.findViewById(R.id.tvUserAgreement),
        rootView.findViewById(R.id.tvUsername));
  }
}
