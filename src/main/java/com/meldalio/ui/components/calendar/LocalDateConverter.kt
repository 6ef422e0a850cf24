/*
 * Converts between java.time dates and ICU Calendars for a given zone, anchoring each date at noon
 * so the conversion back lands on the same day.
 */
package com.meldalio.ui.components.calendar

import android.icu.util.Calendar
import android.icu.util.ULocale

import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

internal fun LocalDate.toCalendar(uLocale: ULocale, zoneId: ZoneId): Calendar =
        Calendar.getInstance(uLocale).also {
            // Noon keeps the instant far from midnight, where a zone offset or daylight-saving
            // shift could otherwise move it onto a neighbouring day.
            val date = atTime(LocalTime.NOON)
            it.timeInMillis = date.atZone(zoneId).toInstant().toEpochMilli()
            it.set(Calendar.HOUR_OF_DAY, date.hour)
        }

internal fun Calendar.toLocalDate(zoneId: ZoneId): LocalDate =
        Instant.ofEpochMilli(timeInMillis).atZone(zoneId).toLocalDate()
