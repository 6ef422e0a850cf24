/*
 * Animates a scale factor geometrically toward a target in ANIMATE_STEP multiplicative steps.
 * GraphScalerHelper.bounce starts it through scaleTo, aiming at the nearest fixed scale.
 */
package com.meldalio.logbook.gridview.view.util;

import android.graphics.PointF;

public class OverScaler {
    public static final String TAG = OverScaler.class.getSimpleName();
    public static final int ANIMATE_STEP = 5;
    private boolean animating = false;
    private float stepFactor = 0f; // stepFactor each animation loop get multiplied with the last value
    private float scaleNow;
    private float bounceFactor;
    private float focusX = 0f;
    private float focusY = 0f;

    public void setFocus(float x, float y) {
        focusX = x;
        focusY = y;
    }

    public void scaleTo(float isFactor, float shouldFactor) {
        // The fifth root of the ratio, so five multiplications reach the target. From 0.5 to 1.0
        // the factor is about 1.1487, and the values run 0.574, 0.660, 0.758, 0.871, then 1.0.
        stepFactor = (float) Math.pow((shouldFactor / isFactor), 1f / ANIMATE_STEP);
        scaleNow = isFactor;
        bounceFactor = shouldFactor;
        animating = true;
    }

    public float getStepFactor() {
        return stepFactor;
    }

    public boolean computeScaleFactor() {
        scaleNow = scaleNow * stepFactor;
        return true;
    }

    public float getScaleFactor() {
        // Snaps to the target once within ±0.5% of it. Apart from forceFinished this is the only
        // place the animation ends, so callers must read the factor after each computeScaleFactor.
        if (scaleNow < (bounceFactor * 1.005) && scaleNow > (bounceFactor * 0.995)) {
            animating = false;
            return bounceFactor;
        }
        return scaleNow;
    }

    public PointF getFocusPoint() {
        return new PointF(focusX, focusY);
    }

    public boolean isFinished() {
        return !animating;
    }

    public void forceFinished() {
        animating = false;
    }
}
