package com.quanoto.rmf.dawn.time

import com.quanoto.rmf.dawn.InternalDawnApi
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * Identifies a Time Zone.
 *
 * It can be a zone ID, defining an IANA identifier for a timezone (such as "US/Eastern").
 * It can also be an offset (such as "+02:30" or "-07:00").
 *
 * @property [value] The value containing the string representation of the time zone.
 */
@Serializable
@JvmInline
value class TimeZoneId @InternalDawnApi constructor(@InternalDawnApi val value: String) {

    init {
        require(value.isNotEmpty()) { "TimeZoneId cannot be empty." }
    }

    companion object {
        fun of(value: String): TimeZoneId {
            return when {
                // "Z" is the ISO-8601 designator for zero offset, so it maps to UTC.
                value == "Z" -> UTC
                // Region IDs pass through unchanged; a signed offset gets a "UTC" prefix, e.g.
                // "+02:30" becomes "UTC+02:30".
                !value.startsWith('+') && !value.startsWith('-') -> TimeZoneId(value)
                else -> TimeZoneId("UTC$value")
            }
        }

        val UTC: TimeZoneId
            get() = TimeZoneId("UTC")
    }
}
