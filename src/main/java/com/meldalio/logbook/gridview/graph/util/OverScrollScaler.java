/*
 * Runs a fixed 40-step animation that scrolls towards a new centre and, when the scales differ,
 * zooms geometrically from startScale to endScale. Callers start it with animateTo, then on each
 * frame call compute and read getScaleNow and getDeltaStep until isFinished.
 */
package com.meldalio.logbook.gridview.graph.util;

import android.view.animation.AccelerateDecelerateInterpolator;

public class OverScrollScaler {
    final public static int ANIMATE_STEP_COUNT = 40;
    int currentAnimateStep = 0;
    private boolean isAnimating;
    long delta = 0;
    float finalScale = 0;
    float startScale = 0;
    float scaleNow = 0;
    float stepScale = 0;
    long scrollAmount = 0;
    boolean noScaleNeeded = false;
    private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    public void animateTo(long startPersistP, long startWidth, long endPersistP, long endWidth, float startScale, float endScale) {
        reset();
        isAnimating = true;

        // With equal scales, compute leaves scaleNow unchanged, because reset does not clear it.
        if (startScale == endScale) {
            noScaleNeeded = true;
        } else {
            // The per-step ratio is the 40th root of endScale / startScale. compute multiplies
            // startScale by a power of it rather than by repeated products, and sets finalScale
            // exactly on the last step so rounding does not drift.
            stepScale = (float) Math.pow(endScale / startScale, 1 / (float) ANIMATE_STEP_COUNT);
            this.startScale = startScale;
            this.finalScale = endScale;
        }
        long startX = startPersistP + startWidth / 2;
        long endX = endPersistP + endWidth / 2;
        delta = endX - startX;
    }

    public float getScaleNow() {
        return scaleNow;
    }

    public long getDeltaStep() {
        return scrollAmount;
    }

    public boolean scaleNeeded() {
        return !noScaleNeeded;
    }

    public boolean compute() {
        currentAnimateStep = currentAnimateStep + 1;
        if (!noScaleNeeded) {
            if (currentAnimateStep == ANIMATE_STEP_COUNT) scaleNow = finalScale;
            else scaleNow = (float) (startScale * Math.pow(stepScale, currentAnimateStep));
        }
        // Each step is the difference of two truncated cumulative offsets, and the interpolation
        // runs from 0 to 1. So the 40 steps add up to exactly delta, with small moves at the start
        // and end and larger ones in the middle.
        scrollAmount = (long) (interpolator.getInterpolation(currentAnimateStep * 1.0f / ANIMATE_STEP_COUNT) * delta)
                - (long) (interpolator.getInterpolation((currentAnimateStep - 1) * 1.0f / ANIMATE_STEP_COUNT) * delta);
        if (currentAnimateStep == ANIMATE_STEP_COUNT) {
            isAnimating = false;
        }
        return true;
    }

    private void reset() {
        currentAnimateStep = 0;
        isAnimating = false;
        noScaleNeeded = false;
    }

    public void forceFinished() {
        reset();
    }

    public boolean isFinished() {
        return !isAnimating;
    }
}
