/*
 * Converts a TempBasal into a tile with the formatted duration, the percentage text, a verified
 * badge and the running flag, which is passed through as given.
 */
package com.meldalio.logbook.common.logentrytile.typeconverter

import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.toVerifiedBadge
import com.meldalio.logbook.common.time.DurationFormatter

import java.text.NumberFormat

class TempBasalConverter(
    private val durationFormatter: DurationFormatter,
    private val numberFormat: NumberFormat
) {

    fun toTempBasalTileValue(
        tempBasal: TempBasal,
        isVerified: Boolean = false,
        isRunning: Boolean = false,
    ): TileValue {
        // percent is scaled by 100 before formatting, so 0.75 is formatted from 75.0; the injected
        // NumberFormat decides decimals and separators, and no percent sign is added here.
        val percentageText = numberFormat.format(tempBasal.percent * 100)
        return TileValue.TempBasal(
            formattedDuration = durationFormatter.format(tempBasal.duration),
            formattedPercent = percentageText,
            badge = isVerified.toVerifiedBadge(),
            isRunning = isRunning,
        )
    }
}
