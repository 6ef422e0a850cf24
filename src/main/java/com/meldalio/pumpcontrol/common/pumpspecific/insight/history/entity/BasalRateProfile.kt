/*
 * Immutable value that pairs a Long id and a name with one list of Durations and one list of
 * fixed-point rates.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity

import com.meldalio.datatype.number.FixedPointNumber

import java.time.Duration

data class BasalRateProfile(
    val id: Long,
    val name: String,
    val duration: List<Duration>,
    val rate: List<FixedPointNumber>
) {
    companion object {
        const val NEXT_AUTOINCREMENT_ID = 0L
    }
}
