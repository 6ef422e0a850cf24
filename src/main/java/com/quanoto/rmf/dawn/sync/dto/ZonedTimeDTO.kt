/*
 * Pairs a Timestamp with a TimeZoneId as a serializable value; MIN_UTC is a getter, so each read
 * builds a new instance at Timestamp.MIN in UTC.
 */
package com.quanoto.rmf.dawn.sync.dto

import com.quanoto.rmf.dawn.time.TimeZoneId
import com.quanoto.rmf.dawn.time.Timestamp
import kotlinx.serialization.Serializable

@Serializable
public data class ZonedTimeDTO(
    val timestamp: Timestamp,
    val zone: TimeZoneId,
) {
    public companion object {
        public val MIN_UTC: ZonedTimeDTO
            get() = ZonedTimeDTO(
                timestamp = Timestamp.MIN,
                zone = TimeZoneId.UTC,
            )
    }
}
