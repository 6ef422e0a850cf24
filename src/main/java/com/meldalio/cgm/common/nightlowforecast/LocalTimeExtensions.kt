/*
 * Tests whether a time falls in the night low window, which wraps past midnight and includes both
 * ends. For example, 22:30 and 01:00 pass, while 10:00 fails.
 */
package com.meldalio.cgm.common.nightlowforecast

import java.time.LocalTime

fun LocalTime.isValidForNightLow(): Boolean {
    return this == NightLowConstants.NIGHT_LOW_AVAILABLE_FROM ||
        this.isAfter(NightLowConstants.NIGHT_LOW_AVAILABLE_FROM) ||
        this.isBefore(NightLowConstants.NIGHT_LOW_AVAILABLE_UNTIL) ||
        this == NightLowConstants.NIGHT_LOW_AVAILABLE_UNTIL
}
