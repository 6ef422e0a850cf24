/*
 * Animates a zoom factor geometrically from a start value to a target in ANIMATE_STEP
 * multiplications, and stores a focus point for the caller. The animation ends only when
 * getScaleFactor finds the scale within 0.5% of the target, snaps it to the target, or when
 * forceFinished is called.
 */
package com.meldalio.logbook.gridview.graph.util;

import android.graphics.PointF;

public class OverScaler {
    public static final String TAG = "OverScaler";
    public static final int ANIMATE_STEP = 5;

    private boolean animating = false;

    private float stepFactor = 0;
    private float scaleNow;
    private float bounceFactor;
    private float focusX = 0, focusY = 0;

    public void setFocus(float x, float y) {
        this.focusX = x;
        this.focusY = y;
    }

    public void scaleTo(float factorHalfNow, float bounceFactor) {
        // stepFactor is the fifth root of the ratio. From 0.5 to 1 it is about 1.149, and five
        // computeScaleFactor calls reach 1.
        stepFactor = (float) Math.pow(bounceFactor / factorHalfNow, 1 / (float) ANIMATE_STEP);
        scaleNow = factorHalfNow;
        this.bounceFactor = bounceFactor;
        animating = true;
    }

    public float getStepFactor() {
        return stepFactor;
    }

    public boolean computeScaleFactor() {
        boolean anythingChanged = true;
        scaleNow = scaleNow * stepFactor;
        return anythingChanged;
    }

    public float getScaleFactor() {
        if (scaleNow < bounceFactor * 1.005 && scaleNow > bounceFactor * .995) {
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
