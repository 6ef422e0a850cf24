/*
 * View extensions behind HomeFab's transitions, each built on the view's property animator. The
 * fades switch visibility only at the edges of the animation, so a view is shown only while fading
 * in or visible, and is removed from layout and touch once faded out.
 */
package com.meldalio.logbook.common.homefab

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal fun View.fadeIn(durationMs: Long, delayMs: Long = 0L) {
    animate()
        .setStartDelay(delayMs)
        .setDuration(durationMs)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // Runs after the start delay, so the view appears only when its fade actually
                // begins.
                visibility = View.VISIBLE
                super.onAnimationStart(animation)
            }
        })
        .alpha(1f)
        .start()
}

internal fun View.fadeOut(durationMs: Long, delayMs: Long = 0L) {
    animate()
        .setStartDelay(delayMs)
        .setDuration(durationMs)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // GONE is set only after the fade ends, so the view stays visible while fading
                // out.
                visibility = View.GONE
                super.onAnimationEnd(animation)
            }
        })
        .alpha(0f)
        .start()
}

internal fun View.hide() {
    // Sets alpha without animating, so the next fadeIn starts at 0.
    alpha = 0f
    visibility = View.GONE
}

// Rotates towards the opposite state and returns the new opened state
internal fun View.toggleRotation(
    duration: Long,
    isOpened: Boolean,
    rotationOpened: Float
): Boolean {
    // No start() call is needed; the property animator starts on its own after being configured.
    animate()
        .setDuration(duration)
        .rotation(if (isOpened) 0f else rotationOpened)
    return !isOpened
}
