/*
 * Holds one named basal rate profile as two parallel lists of slot durations and rates.
 * Construction throws IllegalArgumentException unless the lists pair up and form a full 24-hour
 * day.
 */
package com.meldalio.pumpcontrol.common.service.basal

import com.meldalio.datatype.number.FixedPointNumber

import java.time.Duration

data class BasalRateProfile(
    val profileId: BasalRateProfileId,
    val profileName: BasalRateProfileName,
    val isActive: Boolean,
    val durations: List<Duration>,
    val rates: List<FixedPointNumber>,
) {

    init {
        require(durations.isNotEmpty()) { "The time slots must not be empty. There must always be at least one slot." }
        require(durations.size == rates.size) { "The size of the time slots must be equal to the size of the rates." }
        // Whole minutes are summed, so seconds are dropped first: slots of 12h00m30s and 11h59m30s
        // count as 720 + 719 = 1439 and are rejected.
        require((durations.sumOf { it.toMinutes() }) == Duration.ofDays(1).toMinutes()) {
            "The sum of all time slots must always be 24h."
        }
    }
}
