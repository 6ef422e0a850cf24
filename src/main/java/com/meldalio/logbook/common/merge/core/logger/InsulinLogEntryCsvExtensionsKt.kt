/*
 * Turns one InsulinMergeLogEntry into a comma-separated row laid out like csvHeader; JvmName fixes
 * the class name Java callers see for this top-level function.
 */
@file:JvmName("InsulinLogEntryCsvExtensionsKt")

package com.meldalio.logbook.common.merge.core.logger

import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry

import java.time.format.DateTimeFormatter

fun InsulinMergeLogEntry.toCSVString(): String {
    // Formatting fails unless dateTime carries a zone offset.
    val formattedDate = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime)
    // Null fields appear as the text "null", values are neither quoted nor escaped, and toMinutes
    // drops partial minutes, so 90 seconds writes 1.
    return id?.value.toString() + "," + formattedDate + "," + lagDuration.toMinutes() + "," +
        confirmedTotalBolus?.toDouble() + "," +
        confirmedCorrectionBolus?.toDouble() + "," +
        confirmedMealBolus?.toDouble() + "," +
        userSelectedTotalBolus?.toDouble() + "," +
        userSelectedCorrectionBolus?.toDouble() + "," +
        userSelectedMealBolus?.toDouble() + "," +
        programEventReceived + "," +
        deliveredEventReceived + "," +
        bolusDeliveryType?.name + "," +
        bolusActivationType?.name + "," +
        immediateInsulin?.toDouble() + "," +
        extendedInsulin?.toDouble() + "," +
        extendedDuration.toMinutes() + "," +
        injectionId?.value + "," +
        device?.id?.value + "," +
        usableForAdvice
}
