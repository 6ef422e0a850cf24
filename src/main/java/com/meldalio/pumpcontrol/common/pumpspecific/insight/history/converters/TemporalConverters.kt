/*
 * Room type converters that store durations and date-times as ISO-8601 text and read them back. A
 * null input gives a null result in each direction. Durations use Duration's own toString and
 * parse form, for example PT1H30M, and a list of durations is stored joined by "|". Local and
 * zoned date-times use the ISO local and ISO zoned formatters.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.history.converters

import androidx.room.TypeConverter
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class TemporalConverters {
    private val localFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    private val zonedFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME

    @TypeConverter
    fun durationToISO8601(duration: Duration?): String? {
        return duration?.toString()
    }

    @TypeConverter
    fun iso8601ToDuration(value: String?): Duration? {
        return value?.let { Duration.parse(it) }
    }

    @TypeConverter
    fun durationListToISO8601(durations: List<Duration>?): String? {
        return durations?.joinToString(separator = "|") { it.toString() }
    }

    @TypeConverter
    fun iso8601ToDurationList(value: String?): List<Duration>? {
        // Empty pieces are skipped, so an empty string reads back as an empty list. For example,
        // "PT1H|PT30M" gives durations of one hour and thirty minutes. Malformed text makes
        // Duration.parse throw.
        return value?.split('|')?.filter { it.isNotEmpty() }?.map(Duration::parse)
    }

    @TypeConverter
    fun iso8601toLocalDateTime(value: String?): LocalDateTime? {
        return value?.let { LocalDateTime.parse(it, localFormatter) }
    }

    @TypeConverter
    fun iso8601toZonedDateTime(value: String?): ZonedDateTime? {
        // The zoned format includes the offset and, when there is one, the bracketed zone id, so
        // parsing restores both.
        return value?.let { ZonedDateTime.parse(it, zonedFormatter) }
    }

    @TypeConverter
    fun localDateTimeToISO8601(date: LocalDateTime?): String? {
        return date?.let { localFormatter.format(it) }
    }

    @TypeConverter
    fun zonedDateTimeToISO8601(date: ZonedDateTime?): String? {
        return date?.let { zonedFormatter.format(it) }
    }
}
