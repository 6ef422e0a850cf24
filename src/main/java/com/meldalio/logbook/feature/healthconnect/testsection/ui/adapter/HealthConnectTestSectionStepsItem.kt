/*
 * One steps record per row; a null endTime leaves the end text empty.
 */
package com.meldalio.logbook.feature.healthconnect.testsection.ui.adapter

import java.time.ZonedDateTime

data class HealthConnectTestSectionStepsItem(
    val id: String,
    val stepCount: Int,
    val startTime: ZonedDateTime,
    val endTime: ZonedDateTime?,
)
