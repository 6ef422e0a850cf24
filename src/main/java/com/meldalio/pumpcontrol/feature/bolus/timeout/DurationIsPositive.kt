/*
 * Duration.isPositive is true only for strictly positive durations, never for zero.
 */
package com.meldalio.pumpcontrol.feature.bolus.timeout

import java.time.Duration

val Duration.isPositive: Boolean get() = !isNegative && !isZero
