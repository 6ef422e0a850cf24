/*
 * One constant-rate part of the day; BasalRateProfile checks how its times line up with the other
 * steps.
 */
package com.meldalio.historysync.basal.event

import com.meldalio.datatype.number.FixedPointNumber
import java.time.LocalTime

data class BasalRateProfileStep(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val rate: FixedPointNumber
)
