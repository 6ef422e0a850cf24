/*
 * Fades and shrinks text views as an animation progress value runs from 0 to 1, easing the text
 * size along a smooth S-shaped curve.
 */
package com.meldalio.cgm.common.currentstatus

import android.util.TypedValue
import android.view.View
import android.widget.TextView

private fun View.fadeOut(targetProgress: Float) {
    alpha = (1 - targetProgress)
}

fun TextView.fadeOutAndHide(textSize: Float, targetProgress: Float) {
    // Alpha falls linearly to zero over the first 35% of progress (progress 0.175 gives alpha 0.5)
    // and stays at zero afterwards.
    if (targetProgress <= 0.35) {
        fadeOut(targetProgress * 1.0f / 0.35f)
    } else {
        fadeOut(1.0f)
    }
    reduceTextSize(textSize, targetProgress = targetProgress)
}

fun interpolateEaseInEaseOut(from: Float, to: Float, progress: Float): Float {
    val t = progress.coerceIn(0.0f, 1.0f)
    // The weight t²/((1−t)²+t²) is 0 at t=0, 0.5 at t=0.5 and 1 at t=1; for 20 to 0 at t=0.25 it
    // is 0.1, giving 18.
    return from - (t * t) / ((1 - t) * (1 - t) + t * t) * (from - to)
}

fun TextView.reduceTextSize(
    originalTextSize: Float,
    finalTextSize: Float = 0.0f,
    targetProgress: Float
) {
    setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        interpolateEaseInEaseOut(originalTextSize, finalTextSize, targetProgress)
    )
}
