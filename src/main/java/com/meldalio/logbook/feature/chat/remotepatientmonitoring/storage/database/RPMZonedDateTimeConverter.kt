/*
 * Stores ZonedDateTime columns as ISO zoned text, an offset plus a bracketed region ID when there
 * is one, and parses that text back. Null passes through unchanged in both directions.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database

import androidx.room.TypeConverter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class RPMZonedDateTimeConverter {

    private val zonedFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME

    @TypeConverter
    fun iso8601toZonedDateTime(value: String?): ZonedDateTime? = value?.let {
        ZonedDateTime.parse(it, zonedFormatter)
    }

    @TypeConverter
    fun zonedDateTimeToISO8601(date: ZonedDateTime?): String? = date?.let {
        zonedFormatter.format(it)
    }
}
