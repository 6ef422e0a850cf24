/*
 * Pairs a TimeRangeFactory timestamp with a TimeZoneId zone for serialization.
 */
package dto

import kotlinx.serialization.Serializable
import time.TimeRangeFactory
import time.TimeZoneId

@Serializable
data class ZonedTimeDTO(val timestamp: TimeRangeFactory, val zone: TimeZoneId) {

    companion object
}
