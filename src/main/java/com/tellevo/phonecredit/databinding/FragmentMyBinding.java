/*
 * Holds the views of the my-page layout for code that uses it: a subclass locates them and passes
 * them in, and the fields stay fixed afterwards. mustAdFl is the only FrameLayout; the other seven
 * fields are ShapeTextViews.
 */
package com.tellevo.phonecredit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Base for the my-fragment binding; parameters follow the ids in ascending order.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView mustAboutAny;
    @NonNull
    public final FrameLayout mustAdFl;
    @NonNull
    public final ShapeTextView mustCollectUserInfoAny;
    @NonNull
    public final ShapeTextView mustContactAny;
    @NonNull
    public final ShapeTextView mustFeedbackAny;
    @NonNull
    public final ShapeTextView mustPolicyAny;
    @NonNull
    public final ShapeTextView mustServiceAny;
    @NonNull
    public final ShapeTextView mustThirdPartyInfoAny;

    /**
     * The super call passes 0 as the local field count, so no observable fields are tracked. The
     * argument order must match the fields, because swapping two ShapeTextViews would still
     * compile and bind the wrong view.
     */
    public FragmentMyBinding(Object _bindingComponent, View _root,
        ShapeTextView mustAboutAny, FrameLayout mustAdFl, ShapeTextView mustCollectUserInfoAny, ShapeTextView mustContactAny, ShapeTextView mustFeedbackAny, ShapeTextView mustPolicyAny, ShapeTextView mustServiceAny, ShapeTextView mustThirdPartyInfoAny) {
        super(_bindingComponent, _root, 0);
        this.mustAboutAny = mustAboutAny;
        this.mustAdFl = mustAdFl;
        this.mustCollectUserInfoAny = mustCollectUserInfoAny;
        this.mustContactAny = mustContactAny;
        this.mustFeedbackAny = mustFeedbackAny;
        this.mustPolicyAny = mustPolicyAny;
        this.mustServiceAny = mustServiceAny;
        this.mustThirdPartyInfoAny = mustThirdPartyInfoAny;
    }
}
