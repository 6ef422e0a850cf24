/*
 * View extensions that fade a view in or out linearly, hide it at once, or rotate it between zero
 * and a given angle. The fades change visibility only at animation start or end, so a faded-out
 * view is GONE and takes no layout space.
 */
package com.meldalio.logbook.feature.home.ui.homefab

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Visibility becomes VISIBLE only when the animation starts, so during delayMs the view keeps its
 * previous state.
 */
internal fun View.fadeIn(durationMs: Long, delayMs: Long = 0) {
    this.animate()
        .setStartDelay(delayMs)
        .setDuration(durationMs)
        .setInterpolator(LinearInterpolator())
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                visibility = View.VISIBLE
                super.onAnimationStart(animation)
            }
        })
        .alpha(1f)
        .start()
}

internal fun View.fadeOut(durationMs: Long, delayMs: Long = 0) {
    this.animate()
        .setStartDelay(delayMs)
        .setDuration(durationMs)
        .setInterpolator(LinearInterpolator())
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // GONE is set only after alpha reaches 0, so the fade stays visible throughout.
                visibility = View.GONE
                super.onAnimationEnd(animation)
            }
        })
        .alpha(0f)
        .start()
}

internal fun View.hide() {
    this.alpha = 0f
    this.visibility = View.GONE
}

/**
 * Returns the new opened state; for example, isOpened=false rotates to rotationOpened and returns
 * true.
 */
internal fun View.toggleRotation(duration: Long, isOpened: Boolean, rotationOpened: Float): Boolean {
    this.animate()
        .setDuration(duration)
        .rotation(if (isOpened) 0f else rotationOpened)
    return !isOpened
}
