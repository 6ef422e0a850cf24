/*
 * Converts field by field between java.time local date-times and the pump history's EventDateTime,
 * EventDate and EventTime structures, with no zone handling. It also attaches to a local date-time
 * the zone offset that the current clock reports.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventDate
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventDateTime
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventTime
import com.meldalio.time.core.CurrentTime
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime

/**
 * The tzdst field is always written as 0, and sub-second precision is dropped.
 */
fun LocalDateTime.toEventDateTime() = EventDateTime(
    date = EventDate(
        year = year.toUShort(),
        month = monthValue.toUByte(),
        day = dayOfMonth.toUByte(),
    ),
    time = EventTime(
        tzdst = 0u,
        hour = hour.toUByte(),
        minute = minute.toUByte(),
        second = second.toUByte(),
    )
)

fun EventDateTime.toLocalDateTime() = LocalDateTime.of(
    date.toLocalDate(),
    time.toLocalTime(),
)

/**
 * LocalDate.of throws DateTimeException for an impossible combination, such as month 13 or day 31
 * in April.
 */
fun EventDate.toLocalDate(): LocalDate =
    LocalDate.of(
        year.toInt() and 0xffff,
        month.toInt() and 0xff,
        day.toInt() and 0xff,
    )

fun EventTime.toLocalTime(): LocalTime =
    LocalTime.of(
        hour.toInt() and 0xff,
        minute.toInt() and 0xff,
        second.toInt() and 0xff,
    )

/**
 * Interprets the event date time with the zone offset that currently applies.
 */
fun EventDateTime.applyDeviceOffset() = toLocalDateTime()
    .applyDeviceOffset()

/**
 * The offset is read at call time, so an event logged before a DST change gets today's offset
 * rather than the one that applied when it was logged.
 */
fun LocalDateTime.applyDeviceOffset() = OffsetDateTime.of(
    this,
    CurrentTime.getNowZonedDateTime().getOffset()
)
