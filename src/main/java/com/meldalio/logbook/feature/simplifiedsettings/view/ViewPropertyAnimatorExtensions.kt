/*
 * Adds a ViewPropertyAnimator helper that runs a callback when the animation ends, replacing any
 * listener set earlier.
 */
package com.meldalio.logbook.feature.simplifiedsettings.view

import android.animation.Animator
import android.view.ViewPropertyAnimator

internal fun ViewPropertyAnimator.withFinishAction(action: () -> Unit) {
    setListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        // Only the end callback runs the action; start, repeat and cancel do nothing.
        override fun onAnimationEnd(animation: Animator) = action()
        override fun onAnimationCancel(animation: Animator) {}
    })
}
