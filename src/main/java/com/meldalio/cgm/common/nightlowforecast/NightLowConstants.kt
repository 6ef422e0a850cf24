/*
 * Holds the fixed night low settings: an availability window that starts at 21:00 and crosses
 * midnight to 02:00, and the 70 mg/dL minimum glucose that the formatter shows.
 */
package com.meldalio.cgm.common.nightlowforecast

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.mgdl
import java.time.LocalTime

object NightLowConstants {

    val NIGHT_LOW_AVAILABLE_FROM: LocalTime = LocalTime.of(21, 0)
    /**
     * This is earlier on the clock than the start, so window checks must join the two bounds with
     * OR rather than AND.
     */
    val NIGHT_LOW_AVAILABLE_UNTIL: LocalTime = LocalTime.of(2, 0)

    val NIGHT_LOW_MIN_GLUCOSE: GlucoseConcentration = 70.mgdl
}
