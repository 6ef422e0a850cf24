/*
 * One timed segment of a basal profile, whose boundaries BasalRateProfile checks.
 */
package com.meldalio.historysync.basal

import com.meldalio.datatype.insulin.InsulinAmount
import org.threeten.bp.LocalTime

data class BasalRateProfileStep(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val rate: InsulinAmount
)
