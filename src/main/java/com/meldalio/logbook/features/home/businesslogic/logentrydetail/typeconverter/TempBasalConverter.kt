/*
 * Builds the temporary basal detail value from a whole-number percentage and a formatted duration,
 * both derived from the TempBasal, plus the verifier name.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.time.DurationFormatter
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.resources.tools.ResourceProvider
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import javax.inject.Inject

class TempBasalConverter @Inject constructor(
    private val durationFormatter: DurationFormatter,
    private val resourceProvider: ResourceProvider
) {

    fun toTempBasalDetailValue(tempBasal: TempBasal, verifiedBy: String?): LogEntryDetailValue {
        val decimalFormat =
            DecimalFormat("0", DecimalFormatSymbols.getInstance(resourceProvider.locale))
        // The percent value is scaled by 100, and the "0" pattern drops decimals, so 0.5 becomes
        // 50 and 0.1234 becomes 12.
        val basalTemp = decimalFormat.format(tempBasal.percent * 100)
        val duration = durationFormatter.format(tempBasal.duration)
        return LogEntryDetailValue.TempBasal(basalTemp, duration, verifiedBy)
    }
}
