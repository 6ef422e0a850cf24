/*
 * Writes one merged bolus log entry as a comma-separated row of nineteen columns in a fixed order,
 * covering identity, timing, confirmed and user-selected amounts, receipt flags, delivery details
 * and device. Values are appended as they are, so each missing nullable field appears as the text
 * "null" rather than as an empty column.
 */
package com.meldalio.logbook.common.merge.bolus.logger

import com.meldalio.logbook.common.merge.bolus.BolusMergeLogEntry

import java.time.format.DateTimeFormatter

fun BolusMergeLogEntry.toCSVString(): String {
    return buildString {
        // The safe call yields a null value when id is null, and toString on that gives "null", so
        // the first column is never empty.
        append(id?.value.toString())
        append(",").append(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(this@toCSVString.dateTime))
        // Whole minutes, truncated; a lag of 59 seconds is written as "0".
        append(",").append(this@toCSVString.lagDuration.toMinutes())
        // A null amount is appended as "null"; a present one is written through Double, for
        // example "3.0".
        append(",").append(confirmedTotalBolus?.toDouble())
        append(",").append(confirmedCorrectionBolus?.toDouble())
        append(",").append(confirmedMealBolus?.toDouble())
        append(",").append(userSelectedTotalBolus?.toDouble())
        append(",").append(userSelectedCorrectionBolus?.toDouble())
        append(",").append(userSelectedMealBolus?.toDouble())
        // The two flags are written as "true" or "false", showing which of the program and
        // delivery events were seen.
        append(",").append(this@toCSVString.programEventReceived)
        append(",").append(this@toCSVString.deliveredEventReceived)
        append(",").append(bolusDeliveryType?.name)
        append(",").append(bolusActivationType?.name)
        append(",").append(this@toCSVString.immediateInsulin.toDouble())
        append(",").append(this@toCSVString.extendedInsulin.toDouble())
        append(",").append(this@toCSVString.extendedDuration.toMinutes())
        append(",").append(bolusId?.value)
        append(",").append(deviceID?.value)
        append(",").append(this@toCSVString.usableForAdvice)
    }
}
