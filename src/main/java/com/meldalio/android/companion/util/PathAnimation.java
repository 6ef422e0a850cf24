/*
 * View animation that moves its target along a Path. interpolatedTime picks a distance along the
 * measured path: 0.25 on a path of length 200 gives the point 50 in, and the transformation
 * translates there.
 */
package com.meldalio.android.companion.util;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class PathAnimation extends Animation {

    private PathMeasure measure;
    private float[] pos = new float[2];

    public PathAnimation(Path path){
        measure = new PathMeasure(path, false);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        boolean ret = measure.getPosTan(measure.getLength() * interpolatedTime, pos, null);
        if (ret && measure.getLength() > 0){
            t.getMatrix().setTranslate(pos[0], pos[1]);
        }
    }
}
