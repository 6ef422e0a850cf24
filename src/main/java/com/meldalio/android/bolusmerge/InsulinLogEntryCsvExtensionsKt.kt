/*
 * Renders one InsulinLogEntry as a CSV row in the column order of
 * InsulinLogEntryCsvExtensions.csvHeader, with amounts in units, durations in whole minutes and
 * the timestamp in ISO offset format.
 */
@file:JvmName("InsulinLogEntryCsvExtensionsKt")

package com.meldalio.android.bolusmerge

import com.meldalio.logbook.common.bolusmerge.InsulinLogEntry
import org.threeten.bp.format.DateTimeFormatter

/**
 * Nullable values are not blanked out: joinToString prints a missing id, bolus, type or device as
 * the text null. For example, an entry without a bolusId writes ",null," in the BolusId column.
 */
fun InsulinLogEntry.toCSVString() = listOf(
    id?.value,
    DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime),
    lagDuration.toMinutes(),
    confirmedTotalBolus?.asDoubleInUnits(),
    confirmedCorrectionBolus?.asDoubleInUnits(),
    confirmedMealBolus?.asDoubleInUnits(),
    userSelectedTotalBolus?.asDoubleInUnits(),
    userSelectedCorrectionBolus?.asDoubleInUnits(),
    userSelectedMealBolus?.asDoubleInUnits(),
    programEventReceived,
    deliveredEventReceived,
    bolusDeliveryType?.name,
    bolusActivationType?.name,
    immediateInsulin.asDoubleInUnits(),
    extendedInsulin.asDoubleInUnits(),
    extendedDuration.toMinutes(),
    bolusId?.value,
    deviceID?.value,
    usableForAdvice,
).joinToString(",")
