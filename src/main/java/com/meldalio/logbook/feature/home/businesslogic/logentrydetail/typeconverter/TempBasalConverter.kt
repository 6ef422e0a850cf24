/*
 * Builds a TempBasal detail value from a temporary basal rate, turning its fraction into a
 * whole-number percent text and its duration into text through the DurationFormatter, and passing
 * the running flag through.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.time.DurationFormatter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.resources.tools.ResourceProvider
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

internal class TempBasalConverter(
    private val durationFormatter: DurationFormatter,
    private val resourceProvider: ResourceProvider,
) {
    fun toTempBasalDetailValue(
        tempBasal: TempBasal,
        isRunning: Boolean,
        verifiedBy: String?,
    ): LogEntryDetailValue {

        // The value is multiplied by 100 and formatted with the pattern "0", which shows no
        // decimal digits, so a stored 0.5 reads "50" and 1.25 reads "125".
        val formattedTempBasalPercent = DecimalFormat(
            /* pattern = */ "0",
            /* symbols = */ DecimalFormatSymbols.getInstance(resourceProvider.locale)
        ).format(tempBasal.percent * 100)

        return LogEntryDetailValue.TempBasal(
            formattedPercent = formattedTempBasalPercent,
            formattedDuration = durationFormatter.format(tempBasal.duration),
            isRunning = isRunning,
            verification = verifiedBy?.let { LogEntryDetailValue.Verification(it) },
        )
    }
}
