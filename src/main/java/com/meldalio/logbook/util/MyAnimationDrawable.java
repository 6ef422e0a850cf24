/*
 * Animation drawable that calls onFinished when its last frame is invalidated, marking the end of
 * a multi-frame animation.
 */
package com.meldalio.logbook.util;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

public abstract class MyAnimationDrawable extends AnimationDrawable{
	public void invalidateDrawable(Drawable drawable){
		super.invalidateDrawable(drawable);
		if(this.getNumberOfFrames() > 1 && drawable == this.getFrame(this.getNumberOfFrames()-1)){
			onFinished();
		}			
	}

	public abstract void onFinished();
}
