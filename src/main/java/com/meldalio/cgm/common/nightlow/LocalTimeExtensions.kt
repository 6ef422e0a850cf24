/*
 * Accepts times at or after the start, or at or before the end, so 23:00 and 01:00 pass.
 */
package com.meldalio.cgm.common.nightlow

import java.time.LocalTime

fun LocalTime.isValidForNightLow(): Boolean = this == NightLowConstants.NIGHT_LOW_AVAILABLE_FROM ||
    isAfter(NightLowConstants.NIGHT_LOW_AVAILABLE_FROM) ||
    isBefore(NightLowConstants.NIGHT_LOW_AVAILABLE_UNTIL) ||
    this == NightLowConstants.NIGHT_LOW_AVAILABLE_UNTIL
