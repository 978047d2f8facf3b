/*
 * Arc-shaped progress gauge. The inflated layout supplies a track view and a progress view, and
 * setAngle rotates the progress view to show a value from 0 to 100. Both backgrounds come from the
 * view's styled attributes, with a fallback drawable for each one that is absent. currentAngle
 * starts at -135 and is the rotation each animation starts from.
 */
package com.tellevo.phonecredit.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.tellevo.phonecredit.R;
import com.tellevo.phonecredit.databinding.LayoutArcProgressViewBinding;

public final class ArcProgressView extends FrameLayout {

    public static final int INITIAL_VALUE = 0;
    public final LayoutArcProgressViewBinding binding;
    public float currentAngle;

    public ArcProgressView(Context context, AttributeSet attr) {
        super(context, attr);

        this.binding = LayoutArcProgressViewBinding.inflate(LayoutInflater.from(context), this, true);
        this.currentAngle = -135;

        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.ArcProgressView);

        // Indices 0 and 1 are positions in the ArcProgressView styleable array, so they follow the
        // order in which its attributes are declared.
        Drawable trackDrawable = typedArray.getDrawable(0);
        if (trackDrawable == null) {
            trackDrawable = getContext().getResources().getDrawable(R.drawable.shape_ffe6e6_300);
        }

        Drawable progressDrawable = typedArray.getDrawable(1);
        if (progressDrawable == null) {
            progressDrawable = getContext().getResources().getDrawable(R.drawable.shape_ffa2a2_350);
        }

        binding.arcTrack.setBackground(trackDrawable);
        binding.arcProgress.setBackground(progressDrawable);
        // Progress 0 maps to -135, the same as the starting currentAngle.
        setAngle(0.0f);
        typedArray.recycle();
    }

    public final void setAngle(float progress) {
        float targetAngle;
        LayoutArcProgressViewBinding viewBinding = this.binding;
        View progressView = viewBinding.arcProgress;
        Animation animation = progressView.getAnimation();
        if (animation != null) {
            animation.cancel();
        }

        // 将 0~100 的进度映射为 -135°~135° 的旋转角度
        float startAngle = this.currentAngle;
        // Examples: 75 gives 25 * 135 / 50 = 67.5; 20 gives 54 - 135 = -81; 50 gives 0. Values are
        // not clamped, so 120 gives 189.
        if (progress > 50) {
            targetAngle = (progress - 50) * 135 / 50;
        } else {
            if (progress < 50) {
                float minAngle = -135;
                targetAngle = (progress * 135) / 50 + minAngle;
            } else {
                targetAngle = 0.0f;
            }
        }

        final ObjectAnimator animator = ObjectAnimator.ofFloat(progressView, "rotation", startAngle, targetAngle);
        animator.setDuration(500L);
        animator.addUpdateListener(new ArcAngleUpdateListener(ArcProgressView.this, 2));
        animator.start();
    }
}
