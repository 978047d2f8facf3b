/*
 * Sets up the personal tab: seven ShapeTextView rows each get a click handler, plus a banner ad
 * slot. Every row is wired through ViewClicks.setOnClick to a MyFragmentClickListener whose index,
 * 0 to 6, tells the listener which row was tapped. initAd loads a banner into the mustAdFl
 * container using ActionCallback variant 7.
 */
package com.tellevo.phonecredit.ui.main;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.callback.MyFragmentClickListener;

import com.allen.library.shape.ShapeTextView;
import com.tellevo.phonecredit.databinding.FragmentMyBinding;
import com.tellevo.phonecredit.ui.BaseFragment;

import actions.ActionCallback;

import kotlin.jvm.internal.Intrinsics;

import support.ViewClicks;

import adload.AdLoader;

public final class MyFragment extends BaseFragment<FragmentMyBinding> {

    @Override
    public final int getLayoutId() {
        return 2131427405;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        FragmentMyBinding mustMyBinding = (FragmentMyBinding) getBinding();
        MyFragment mineFragment = this;
        ShapeTextView shapeTextView = mustMyBinding.mustFeedbackAny;
        // checkNotNullExpressionValue throws a NullPointerException naming the binding field if
        // the view is missing; the same guard precedes each row below.
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "mustFeedbackAny");
        // The indexes follow row order: feedback 0, contact 1, service 2, policy 3, collected user
        // info 4, third-party info 5, about 6. Adding a row means choosing the next free index for
        // the listener.
        ViewClicks.setOnClick(shapeTextView, new MyFragmentClickListener(mineFragment, 0));
        ShapeTextView shapeTextView2 = mustMyBinding.mustContactAny;
        Intrinsics.checkNotNullExpressionValue(shapeTextView2, "mustContactAny");
        ViewClicks.setOnClick(shapeTextView2, new MyFragmentClickListener(mineFragment, 1));
        ShapeTextView shapeTextView3 = mustMyBinding.mustServiceAny;
        Intrinsics.checkNotNullExpressionValue(shapeTextView3, "mustServiceAny");
        ViewClicks.setOnClick(shapeTextView3, new MyFragmentClickListener(mineFragment, 2));
        ShapeTextView shapeTextView4 = mustMyBinding.mustPolicyAny;
        Intrinsics.checkNotNullExpressionValue(shapeTextView4, "mustPolicyAny");
        ViewClicks.setOnClick(shapeTextView4, new MyFragmentClickListener(mineFragment, 3));
        ShapeTextView shapeTextView5 = mustMyBinding.mustCollectUserInfoAny;
        Intrinsics.checkNotNullExpressionValue(shapeTextView5, "mustCollectUserInfoAny");
        ViewClicks.setOnClick(shapeTextView5, new MyFragmentClickListener(mineFragment, 4));
        ShapeTextView shapeTextView6 = mustMyBinding.mustThirdPartyInfoAny;
        Intrinsics.checkNotNullExpressionValue(shapeTextView6, "mustThirdPartyInfoAny");
        ViewClicks.setOnClick(shapeTextView6, new MyFragmentClickListener(mineFragment, 5));
        ShapeTextView shapeTextView7 = mustMyBinding.mustAboutAny;
        Intrinsics.checkNotNullExpressionValue(shapeTextView7, "mustAboutAny");
        ViewClicks.setOnClick(shapeTextView7, new MyFragmentClickListener(mineFragment, 6));
    }

    @Override
    public final void initAd() {
        FragmentActivity requireActivity = requireActivity();
        // requireActivity throws when the fragment is detached, so the ad is only requested while
        // an activity is available.
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FrameLayout frameLayout = ((FragmentMyBinding) getBinding()).mustAdFl;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mustAdFl");
        // Differs from MainFragment's ad call only in the ActionCallback variant, 7 instead of 6.
        AdLoader.loadBanner(requireActivity, frameLayout, new ActionCallback(this, 7));
    }
}
