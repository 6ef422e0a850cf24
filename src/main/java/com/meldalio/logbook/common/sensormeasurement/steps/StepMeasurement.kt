/*
 * Holds one step count with its start time and an optional end time.
 */
package com.meldalio.logbook.common.sensormeasurement.steps

import java.time.ZonedDateTime

data class StepMeasurement(
    val id: String,
    val numberOfSteps: Int,
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime? = null,
)
