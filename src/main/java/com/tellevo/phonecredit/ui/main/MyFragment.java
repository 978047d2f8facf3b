package com.tellevo.phonecredit.ui.main;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.callback.MyFragmentClickListener;

import com.allen.library.shape.ShapeTextView;
import com.tellevo.phonecredit.databinding.FragmentMyBinding;
import com.tellevo.phonecredit.ui.BaseFragment;

import actions.ActionCallback;

import q0.e;

import support.ViewClicks;

import ads.AdLoader;

/**
 * The "my" tab: seven text rows that open actions, plus an ad slot.
 */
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
        if (!n8.e.b().e(this)) {
            n8.e.b().j(this);
        }
        FragmentMyBinding mustMyBinding = (FragmentMyBinding) getBinding();
        MyFragment mineFragment = this;
        ShapeTextView shapeTextView = mustMyBinding.mustFeedbackAny;
        e.r(shapeTextView, "mustFeedbackAny");
        // The second argument, 0 to 6, tells MyFragmentClickListener which row was tapped.
        // Reordering the rows means renumbering these values.
        ViewClicks.setOnClick(shapeTextView, new MyFragmentClickListener(mineFragment, 0));
        ShapeTextView shapeTextView2 = mustMyBinding.mustContactAny;
        e.r(shapeTextView2, "mustContactAny");
        ViewClicks.setOnClick(shapeTextView2, new MyFragmentClickListener(mineFragment, 1));
        ShapeTextView shapeTextView3 = mustMyBinding.mustServiceAny;
        e.r(shapeTextView3, "mustServiceAny");
        ViewClicks.setOnClick(shapeTextView3, new MyFragmentClickListener(mineFragment, 2));
        ShapeTextView shapeTextView4 = mustMyBinding.mustPolicyAny;
        e.r(shapeTextView4, "mustPolicyAny");
        ViewClicks.setOnClick(shapeTextView4, new MyFragmentClickListener(mineFragment, 3));
        ShapeTextView shapeTextView5 = mustMyBinding.mustCollectUserInfoAny;
        e.r(shapeTextView5, "mustCollectUserInfoAny");
        ViewClicks.setOnClick(shapeTextView5, new MyFragmentClickListener(mineFragment, 4));
        ShapeTextView shapeTextView6 = mustMyBinding.mustThirdPartyInfoAny;
        e.r(shapeTextView6, "mustThirdPartyInfoAny");
        ViewClicks.setOnClick(shapeTextView6, new MyFragmentClickListener(mineFragment, 5));
        ShapeTextView shapeTextView7 = mustMyBinding.mustAboutAny;
        e.r(shapeTextView7, "mustAboutAny");
        ViewClicks.setOnClick(shapeTextView7, new MyFragmentClickListener(mineFragment, 6));
    }

    /**
     * Loads an ad into mustAdFl. requireActivity throws if the fragment is detached, so this must
     * run while attached.
     */
    @Override
    public final void initAd() {
        FragmentActivity requireActivity = requireActivity();
        e.r(requireActivity, "requireActivity(...)");
        FrameLayout frameLayout = ((FragmentMyBinding) getBinding()).mustAdFl;
        e.r(frameLayout, "mustAdFl");
        AdLoader.load(requireActivity, frameLayout, new ActionCallback(this, 7));
    }
}
