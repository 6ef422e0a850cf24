/*
 * Builds a MultiwaveText detail value in which only the delayed duration becomes text, while both
 * insulin amounts pass through unformatted as FixedPointNumber values.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.time.DurationFormatter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailValue
import java.time.Duration

internal class MultiwaveTextConverter(
    private val durationFormatter: DurationFormatter,
) {
    fun toMultiwaveText(
        immediateInsulin: FixedPointNumber,
        delayedInsulin: FixedPointNumber,
        delayedDuration: Duration,
    ): LogEntryDetailValue {

        // Unlike the other insulin converters, this one uses no locale and no verification, and
        // the duration text comes wholly from the DurationFormatter.
        val durationInCompactSyntax = durationFormatter.format(delayedDuration)

        return LogEntryDetailValue.MultiwaveText(
            immediateInsulin = immediateInsulin,
            delayedInsulin = delayedInsulin,
            delayedDuration = durationInCompactSyntax,
        )
    }
}
