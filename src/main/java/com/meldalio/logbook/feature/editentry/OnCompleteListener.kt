package com.meldalio.logbook.feature.editentry

import android.animation.Animator

/**
 * Listener to be notified when animation is complete
 */
internal class OnCompleteListener(
    private val callback: () -> Unit
) : Animator.AnimatorListener {

    /**
     * Cancel also runs the callback, so cleanup happens whether the animation finishes or is
     * interrupted.
     */
    override fun onAnimationCancel(animation: Animator) {
        callback()
    }

    override fun onAnimationRepeat(animation: Animator) {
        //nothing to do here.
    }

    override fun onAnimationEnd(animation: Animator) {
        callback()
    }

    override fun onAnimationStart(animation: Animator) {
        //nothing to do here.
    }
}
