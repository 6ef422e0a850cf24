/*
 * Validates at construction that the rate steps cover a whole day in order, without gaps or
 * overlaps, so every instance is a complete daily schedule.
 */
package com.meldalio.historysync.basal

import org.threeten.bp.LocalTime

data class BasalRateProfile(
    val steps: List<BasalRateProfileStep>,
) {

    init {
        // Checked first because reduce below throws on an empty list.
        require(steps.isNotEmpty()) { "The amount of steps must not be empty." }
        require(steps.first().startTime == LocalTime.MIDNIGHT) { "The first basal rate step must start at 00:00." }
        require(steps.last().endTime == LocalTime.MAX) { "The last basal rate step must end at 24:00." }
        require(steps.all { it.startTime < it.endTime }) { "Each step must have a positive duration." }

        steps.reduce { previous, current ->
            require(previous.endTime == current.startTime) { "The end time of a previous step must match the start time of the next one." }
            current
        }
    }

}
