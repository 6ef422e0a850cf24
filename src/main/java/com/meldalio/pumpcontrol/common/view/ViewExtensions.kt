/*
 * Extension that plays a view animation loaded from an animation resource id.
 */
package com.meldalio.pumpcontrol.common.view

import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes

fun View.animate(@AnimRes animResId: Int) {
    startAnimation(AnimationUtils.loadAnimation(context, animResId))
}
