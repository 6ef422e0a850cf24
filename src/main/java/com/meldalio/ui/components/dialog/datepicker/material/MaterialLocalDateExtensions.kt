/*
 * Converts between LocalDate and epoch milliseconds at UTC midnight, the form the date picker code
 * above passes around.
 */
package com.meldalio.ui.components.dialog.datepicker.material

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Uses midnight UTC; for example, the day after the epoch gives 86,400,000.
 */
fun LocalDate.toEpochMillisecondsAtStartOfDayInUTC(): Long =
    atStartOfDay().toEpochSecond(ZoneOffset.UTC) * 1000

/**
 * The time of day is dropped, so any milliseconds within one UTC day map to the same date.
 */
fun Long.toLocalDateInUTC(): LocalDate =
    Instant.ofEpochMilli(this).atOffset(ZoneOffset.UTC).toLocalDate()
