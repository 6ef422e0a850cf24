/*
 * Flattens a merged bolus log entry into one comma-separated row of 19 fields. All values are read
 * into locals first and then appended in a fixed column order. Nullable values are not turned into
 * empty strings, so an absent value shows up in the row as the literal text "null".
 */
package com.meldalio.logbook.common.merge.bolus.logger

import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry
import java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME

fun BolusMergeLogEntry.toCSVString(): String {
    // When id is null, the safe call passes null to toString, which yields the text "null" rather
    // than throwing.
    val idString = id?.value.toString()
    val dateTimeString = ISO_OFFSET_DATE_TIME.format(dateTime)
    // toMinutes truncates, so a lag of 150 seconds is written as "2".
    val lagMinutes = lagDuration.toMinutes()
    // These confirmed and user-selected values stay nullable, and appending a null Double writes
    // "null" into its column.
    val confirmedTotalBolusValue = confirmedTotalBolus?.toDouble()
    val confirmedCorrectionBolusValue = confirmedCorrectionBolus?.toDouble()
    val confirmedMealBolusValue = confirmedMealBolus?.toDouble()
    val userSelectedTotalBolusValue = userSelectedTotalBolus?.toDouble()
    val userSelectedCorrectionBolusValue = userSelectedCorrectionBolus?.toDouble()
    val userSelectedMealBolusValue = userSelectedMealBolus?.toDouble()
    val deliveryTypeString = bolusDeliveryType?.name
    val activationTypeString = bolusActivationType?.name
    val immediateInsulinValue = immediateInsulin.toDouble()
    val extendedInsulinValue = extendedInsulin.toDouble()
    val extendedDurationMinutes = extendedDuration.toMinutes()
    val bolusIdValue = bolusId?.value
    val deviceIdValue = deviceID?.value

    return StringBuilder().apply {
        append(idString).append(',')
        append(dateTimeString).append(',')
        append(lagMinutes).append(',')
        append(confirmedTotalBolusValue).append(',')
        append(confirmedCorrectionBolusValue).append(',')
        append(confirmedMealBolusValue).append(',')
        append(userSelectedTotalBolusValue).append(',')
        append(userSelectedCorrectionBolusValue).append(',')
        append(userSelectedMealBolusValue).append(',')
        append(programEventReceived).append(',')
        append(deliveredEventReceived).append(',')
        append(deliveryTypeString).append(',')
        append(activationTypeString).append(',')
        append(immediateInsulinValue).append(',')
        append(extendedInsulinValue).append(',')
        append(extendedDurationMinutes).append(',')
        append(bolusIdValue).append(',')
        append(deviceIdValue).append(',')
        // The last field has no trailing comma, so the row ends right after this value.
        append(usableForAdvice)
    }.toString()
}
