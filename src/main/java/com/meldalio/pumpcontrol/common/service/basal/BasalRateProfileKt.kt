@file:JvmName("BasalRateProfileKt")

package com.meldalio.pumpcontrol.common.service.basal

import com.meldalio.time.core.extensions.hoursPart
import com.meldalio.time.core.extensions.minutesPart

import java.time.Duration

private val DAY = Duration.ofDays(1)
private const val HOUR_IN_MIN = 60

/**
 * Sums each slot's length in hours times its rate; a 90-minute slot at rate 0.8 adds 1.5 × 0.8 =
 * 1.2.
 */
val BasalRateProfile.totalAmount: Double
    get() = durations
        .zip(rates)
        .map { (duration, rate) ->
            // A single slot spanning the whole day has no hours part, so use its total hours instead
            val hoursPart = (if (duration == DAY) duration.toHours() else duration.hoursPart).toDouble()
            // Leftover minutes become a fraction of an hour, so 30 minutes counts as 0.5.
            val minutesPart = duration.minutesPart.toDouble() / HOUR_IN_MIN
            (hoursPart + minutesPart) * rate.toDouble()
        }
        .sum()
