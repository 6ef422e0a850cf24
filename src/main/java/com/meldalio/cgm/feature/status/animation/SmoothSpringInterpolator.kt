/*
 * Maps animation progress onto a critically damped spring curve, divided by its value at 1 so
 * input 0 gives 0 and input 1 gives exactly 1.
 */
package com.meldalio.cgm.feature.status.animation

import android.animation.TimeInterpolator
import kotlin.math.PI
import kotlin.math.exp

object SmoothSpringInterpolator : TimeInterpolator {

  private const val TWO_PI = 2 * PI.toFloat()

  // Critically damped spring response: 1 - (2π·t + 1)·e^(-2π·t)
  private fun unnormalized(input: Float) =
    1f - (TWO_PI * input + 1) * exp(input * -TWO_PI)

  override fun getInterpolation(input: Float) = unnormalized(input) / unnormalized(1f)
}
