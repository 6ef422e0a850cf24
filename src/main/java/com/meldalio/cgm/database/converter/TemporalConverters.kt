/*
 * Converts java.time values to ISO-8601 text for Room columns and parses them back. Duration,
 * LocalDate, LocalTime and OffsetDateTime use their own toString and parse. LocalDateTime and
 * ZonedDateTime go through the two ISO formatters held as fields, so writing and reading use the
 * same pattern. Duration lists are joined into one string with a pipe. The nullable converters
 * pass null straight through, while the LocalDate, LocalTime and OffsetDateTime ones accept only
 * non-null values.
 */
package com.meldalio.cgm.database.converter

import androidx.room.TypeConverter
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class TemporalConverters {

    private val localFormatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    /**
     * ISO_ZONED_DATE_TIME writes the offset and also the region id in brackets, so a region-based
     * zone comes back as that region and not only as a fixed offset.
     */
    private val zonedFormatter: DateTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME

    @TypeConverter
    fun durationListToISO8601(durations: List<Duration>?): String? {
        // Duration text such as PT1H30M never contains a pipe, so splitting in
        // iso8601ToDurationList recovers each element; two durations are stored as "PT1H|PT30M".
        return durations?.joinToString("|") { it.toString() }
    }

    @TypeConverter
    fun durationToISO8601(duration: Duration?): String? {
        return duration?.toString()
    }

    @TypeConverter
    fun iso8601ToDuration(value: String?): Duration? {
        return value?.let { Duration.parse(it) }
    }

    @TypeConverter
    fun iso8601ToDurationList(value: String?): List<Duration>? {
        // Duration.parse throws DateTimeParseException on any malformed element. An empty list is
        // stored as "", which reads back as an empty list.
        return value?.split('|')?.filter { it.isNotEmpty() }?.map { Duration.parse(it) }
    }

    @TypeConverter
    fun iso8601ToLocalDate(value: String): LocalDate {
        return LocalDate.parse(value)
    }

    @TypeConverter
    fun iso8601ToLocalTime(value: String): LocalTime {
        return LocalTime.parse(value)
    }

    @TypeConverter
    fun iso8601ToOffsetDateTime(value: String): OffsetDateTime {
        return OffsetDateTime.parse(value)
    }

    @TypeConverter
    fun iso8601toLocalDateTime(value: String?): LocalDateTime? {
        return value?.let {
            LocalDateTime.parse(value, localFormatter)
        }
    }

    @TypeConverter
    fun iso8601toZonedDateTime(value: String?): ZonedDateTime? {
        return value?.let {
            ZonedDateTime.parse(value, zonedFormatter)
        }
    }

    @TypeConverter
    fun localDateTimeToISO8601(date: LocalDateTime?): String? {
        // This must use the same formatter as iso8601toLocalDateTime so the stored text parses
        // back.
        return date?.let { localFormatter.format(date) }
    }

    @TypeConverter
    fun localDateToISO8601(localDate: LocalDate): String {
        return localDate.toString()
    }

    @TypeConverter
    fun localTimeToISO8601(localTime: LocalTime): String {
        return localTime.toString()
    }

    @TypeConverter
    fun offsetDateTimeToISO8601(offsetDateTime: OffsetDateTime): String {
        return offsetDateTime.toString()
    }

    @TypeConverter
    fun zonedDateTimeToISO8601(date: ZonedDateTime?): String? {
        return date?.let { zonedFormatter.format(date) }
    }
}
