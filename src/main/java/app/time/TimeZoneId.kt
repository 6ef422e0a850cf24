package app.time

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quanoto.rmf.dawn.time.TimeZoneId")
@JvmInline
value class TimeZoneId(val value: String) {
    init {
        // An empty value throws IllegalArgumentException, including through parse("").
        require(value.isNotEmpty()) { "TimeZoneId cannot be empty." }
    }

    companion object {
        // Accepts ZoneOffset-style values:
        // - "Z" => "UTC"
        // - "+08:00" => "UTC+08:00"
        // - "-05:30" => "UTC-05:30"
        fun parse(zoneIdString: String): TimeZoneId =
            when {
                zoneIdString == "Z" -> TimeZoneId("UTC")
                // Only a string starting with '+' or '-' (a leading offset) gets the UTC prefix.
                zoneIdString.startsWith('+') || zoneIdString.startsWith('-') -> TimeZoneId("UTC$zoneIdString")
                else -> TimeZoneId(zoneIdString)
            }
    }
}
