/*
 * Checks when it is built that the steps cover one whole day with no gaps. There must be at least
 * one step, the first must start at midnight, the last must end at LocalTime.MAX, and each step
 * must be positive.
 */
package com.meldalio.historysync.basal.event

import java.time.LocalTime

data class BasalRateProfile(
    val steps: List<BasalRateProfileStep>,
) {
    init {
        require(steps.isNotEmpty()) { "The amount of steps must not be empty." }
        steps.first().also {
            require(it.startTime == LocalTime.MIDNIGHT) {
                "The first basal rate step must start at 00:00."
            }
        }
        steps.last().also {
            // LocalTime cannot hold 24:00, so LocalTime.MAX (23:59:59.999999999) marks the end of
            // the day.
            require(it.endTime == LocalTime.MAX) {
                "The last basal rate step must end at 24:00."
            }
        }
        steps.forEach {
            require(it.startTime < it.endTime) { "Each step must have a positive duration." }
        }
        // reduce walks neighbouring pairs because it returns next: steps 00:00–06:00 then
        // 06:00–MAX pass, but 00:00–06:00 then 07:00–MAX fail.
        steps.reduce { prev, next ->
            require(prev.endTime == next.startTime) {
                "The end time of a previous step must match the start time of the next one."
            }
            next
        }
    }
}
