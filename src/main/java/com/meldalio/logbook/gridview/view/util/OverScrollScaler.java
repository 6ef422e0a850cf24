/*
 * Animates a combined scroll and zoom over ANIMATE_STEP_COUNT steps. animateTo records the start
 * and end scales and the distance between the old and new view midpoints. Each compute call then
 * advances one step, moving the scale geometrically and the scroll along an accelerate-decelerate
 * curve.
 */
package com.meldalio.logbook.gridview.view.util;

import android.view.animation.AccelerateDecelerateInterpolator;

public class OverScrollScaler {

    /**
     * animation steps
     */
    public final static int ANIMATE_STEP_COUNT = 40;

    /**
     * current step in the animation
     */
    int iStep = 0;

    /**
     * The distance between the old and new midpoints, spread over all steps.
     */
    long delta = 0;
    float finalScale = 0;
    float startScale = 0;
    float scaleNow = 0;
    float stepScale = 0;
    long scrollAmount = 0;

    boolean noScaleNeeded = false;

    private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    private boolean isAnimating;

    public void animateTo(long oLeft, long oTimeInterval, long nLeft,long nTimeInterval, float origScale, float newScale) {
        reset();
        isAnimating = true;
        if (origScale == newScale) {
            // no scale required!
            noScaleNeeded = true;
        } else {
            // Each step multiplies by the 40th root of the ratio, so the scale moves geometrically
            // and reaches newScale at step 40.
            stepScale = (float) Math.pow(newScale / origScale, 1f / ANIMATE_STEP_COUNT); // per-step factor from origScale to newScale
            startScale = origScale;
            finalScale = newScale;
        }
        long oMidTime = oLeft + oTimeInterval / 2;
        long nMidTime = nLeft + nTimeInterval / 2;
        // Example: an old left of 0 with interval 86400 gives midpoint 43200, and a new left of
        // 100000 with interval 43200 gives midpoint 121600, so delta is 78400.
        delta = nMidTime - oMidTime;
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
        iStep++;

        if (!noScaleNeeded) {
            // The last step uses finalScale directly so rounding in the power cannot leave the
            // scale slightly off. When no scale is needed, scaleNow is not touched and keeps its
            // last value, so check scaleNeeded first.
            scaleNow = iStep == ANIMATE_STEP_COUNT ? finalScale : (float) (startScale * Math.pow(stepScale, iStep));
        }

        long scrollBy = (long) (interpolator.getInterpolation(iStep * 1f / ANIMATE_STEP_COUNT) * delta);
        long scrollBefore = (long) (interpolator.getInterpolation((iStep - 1) * 1f / ANIMATE_STEP_COUNT) * delta);
        // Each step scrolls by the difference of two truncated cumulative positions. These
        // differences telescope, so across all 40 steps the increments add up to delta.
        scrollAmount = scrollBy - scrollBefore;

        if (iStep == ANIMATE_STEP_COUNT) {
            isAnimating = false;
        }

        return true;
    }

    /**
     * Scale and delta fields are not cleared here. animateTo overwrites the ones that compute
     * reads.
     */
    private void reset() {
        iStep = 0;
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
