/*
 * Says when an alarm applies: either a block from a start to an end local time, or all day.
 */
package com.meldalio.cgm.common.settings.glucosealarm

import java.time.LocalTime
import kotlin.time.Duration.Companion.minutes

sealed interface AlarmTime {
    data class TimeBlock(
        val startTime: LocalTime,
        val endTime: LocalTime
    ): AlarmTime{
        companion object{
            val MIN_TIME_BLOCK_DURATION = 15.minutes
        }
    }
    data object AllDay: AlarmTime
}
