/*
 * Declares one operation that turns bolus calculator settings plus an optional email into the data
 * for a summary report.
 */
package com.meldalio.android.boluscalculator.common.sharesettings.format

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.sharesettings.SummaryReportData

interface SummaryReportFormatter {
    fun format(
        settings: BolusCalculatorSettings,
        email: String?
    ): SummaryReportData
}
