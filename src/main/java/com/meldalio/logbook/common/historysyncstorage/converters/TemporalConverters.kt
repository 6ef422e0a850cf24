/*
 * Room type converters that store LocalDateTime, OffsetDateTime and ZonedDateTime as ISO-8601 text
 * and parse them back. Each type has its own formatter, and both directions use that same
 * formatter. Null maps to null both ways, and a malformed stored string makes parse throw.
 */
package com.meldalio.logbook.common.historysyncstorage.converters

import androidx.room.TypeConverter
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class TemporalConverters {

    /**
     * DateTimeFormatter instances are immutable, so one per type can serve every call; formatting
     * and parsing with the same one keeps the round trip symmetric.
     */
    private val localFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    private val zonedFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
    private val offsetFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    @TypeConverter
    fun iso8601toLocalDateTime(value: String?): LocalDateTime?
        = value?.let { LocalDateTime.parse(it, localFormatter) }

    @TypeConverter
    fun iso8601toOffsetDateTime(value: String?): OffsetDateTime?
        = value?.let { OffsetDateTime.parse(it, offsetFormatter) }

    @TypeConverter
    fun iso8601toZonedDateTime(value: String?): ZonedDateTime?
        = value?.let { ZonedDateTime.parse(it, zonedFormatter) }

    @TypeConverter
    fun localDateTimeToISO8601(date: LocalDateTime?): String?
        = date?.let { localFormatter.format(it) }

    @TypeConverter
    fun offsetDateTimeToISO8601(date: OffsetDateTime?): String?
        = date?.let { offsetFormatter.format(it) }

    @TypeConverter
    fun zonedDateTimeToISO8601(date: ZonedDateTime?): String?
        = date?.let { zonedFormatter.format(it)}
}
