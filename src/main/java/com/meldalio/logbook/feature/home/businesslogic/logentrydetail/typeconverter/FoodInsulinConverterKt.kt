/*
 * Gives a duration display text only for extended and multiwave boluses, and null for the others.
 */
@file:JvmName("FoodInsulinConverterKt")

package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.logbook.common.time.DurationFormatter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailValue
import java.time.Duration

fun Duration.format(
    bolusType: LogEntryDetailValue.BolusType,
    formatter: DurationFormatter,
): String? {
    // There is no else branch, so a new BolusType constant won't compile until this when handles
    // it.
    return when (bolusType) {
        LogEntryDetailValue.BolusType.LOGBOOK -> null
        LogEntryDetailValue.BolusType.STANDARD -> null
        LogEntryDetailValue.BolusType.EXTENDED -> formatter.format(this)
        LogEntryDetailValue.BolusType.MULTIWAVE -> formatter.format(this)
    }
}
