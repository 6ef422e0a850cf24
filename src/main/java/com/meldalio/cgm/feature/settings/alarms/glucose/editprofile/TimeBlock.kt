/*
 * Holds a start and end time of day as one value.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile

import java.time.LocalTime

data class TimeBlock(val startTime: LocalTime, val endTime: LocalTime)
