package com.meldalio.cgm.common.nightlow

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.mgdl
import java.time.LocalTime

/**
 * Constants of the night low feature
 */
object NightLowConstants {
    // Night Low is only available from 21:00 to 02:00 the next day...
    val NIGHT_LOW_AVAILABLE_FROM: LocalTime = LocalTime.of(21, 0)
    /**
     * UNTIL is earlier on the clock than FROM, so the window wraps midnight and checks must use
     * OR.
     */
    val NIGHT_LOW_AVAILABLE_UNTIL: LocalTime = LocalTime.of(2, 0)

    val NIGHT_LOW_MIN_GLUCOSE: GlucoseConcentration = 70.mgdl
}
