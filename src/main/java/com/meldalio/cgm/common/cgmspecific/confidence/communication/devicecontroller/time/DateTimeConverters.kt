/*
 * Converts between java.time values and the GATT DateTime structure, and turns a CGM session start
 * time stored as UTC into a ZonedDateTime in the current zone.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.time

import com.meldalio.bluecandy.api.gatt.dataconverters.DateTime
import com.meldalio.bluecandy.api.gatt.dataconverters.DstOffset
import com.meldalio.bluecandy.api.gatt.dataconverters.TimeZone
import com.meldalio.bluecandy.service.cgm.session.CgmSessionStartTime
import com.meldalio.time.core.CurrentTime
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Sub-second precision is dropped; each field is narrowed to an unsigned byte, and the year to an
 * unsigned short.
 */
internal fun LocalDateTime.toDateTime(): DateTime = DateTime(
    day = dayOfMonth.toUByte(),
    month = monthValue.toUByte(),
    year = year.toUShort(),
    hours = hour.toUByte(),
    minutes = minute.toUByte(),
    seconds = second.toUByte()
)

/**
 * LocalDate.of and LocalTime.of throw DateTimeException on out-of-range fields, such as month 0 or
 * hour 24.
 */
internal fun DateTime.toLocalDateTime(): LocalDateTime {
    val date = LocalDate.of(year.toInt(),
                            month.toInt(),
                            day.toInt())
    val time = LocalTime.of(hours.toInt(),
                            minutes.toInt(),
                            seconds.toInt())
    return LocalDateTime.of(date, time)
}

internal fun CgmSessionStartTime.toZonedDateTime(): ZonedDateTime {
    // Each check throws IllegalStateException unless the session time is stored at offset 0 with
    // DST unknown.
    check(timeZone == TimeZone.Offset(0)) {
        "expected timeZone to be UTC, was $timeZone"
    }
    check(dstOffset == DstOffset.DST_IS_NOT_KNOWN) { "expected DST to be unknown, was $dstOffset" }

    val currentZoneId = CurrentTime.getNowZonedDateTime().zone
    // The stored value is read as UTC and moved to the same instant in the current zone, so 12:00
    // UTC becomes 14:00 in a +02:00 zone.
    return dateTime.toLocalDateTime().atZone(ZoneOffset.UTC).withZoneSameInstant(currentZoneId)
}
