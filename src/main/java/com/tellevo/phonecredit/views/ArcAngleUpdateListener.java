/*
 * Runs on each animation frame and copies the animator's value into view.currentAngle. The
 * animator must produce Float values, as ValueAnimator.ofFloat does, or the cast fails.
 */
package com.tellevo.phonecredit.views;

import android.animation.ValueAnimator;

/**
 * Keeps the gauge's currentAngle at the animated rotation, so the next animation starts where
 * this one stands.
 */
public final class ArcAngleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ArcProgressView view;
    public final int kind;

    public ArcAngleUpdateListener(ArcProgressView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        view.currentAngle = (Float) animation.getAnimatedValue();
    }
}
