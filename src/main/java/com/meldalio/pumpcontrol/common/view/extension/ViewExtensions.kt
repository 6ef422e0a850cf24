/*
 * Loads an animation resource with the view's own context and starts it on that view.
 */
package com.meldalio.pumpcontrol.common.view.extension

import android.view.View
import android.view.animation.AnimationUtils

fun View.animate(animResId: Int) =
        startAnimation(AnimationUtils.loadAnimation(context, animResId))
