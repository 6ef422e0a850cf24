/*
 * Animation drawable that calls onFinished whenever its last frame invalidates itself through this
 * callback, so subclasses can react when the sequence reaches its end.
 */
package com.meldalio.android.companion.util;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

public abstract class MyAnimationDrawable extends AnimationDrawable {

    public abstract void onFinished();

    @Override
    public void invalidateDrawable(Drawable who) {
        super.invalidateDrawable(who);
        if (who == getFrame(getNumberOfFrames() - 1))
            onFinished();
    }
}
