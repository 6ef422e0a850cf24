/*
 * Shared TimeOffset constants for zero and one, built from unsigned values.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.common

import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset

val ZERO = TimeOffset(0U)
val ONE = TimeOffset(1U)
