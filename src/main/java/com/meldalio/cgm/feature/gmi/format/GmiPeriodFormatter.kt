/*
 * Renders a GMI calculation period as a whole day count followed by a space and the localized days
 * label.
 */
package com.meldalio.cgm.feature.gmi.format

import com.meldalio.cgm.common.gmi.GmiCalculationPeriod
import com.meldalio.cgm.common.strings.R
import com.meldalio.measurement.formatter.getNumberFormat
import com.meldalio.resources.tools.ResourceProvider
import java.text.NumberFormat
import kotlin.time.DurationUnit

class GmiPeriodFormatter(
    private val resourceProvider: ResourceProvider,
) {

    /**
     * A 14-day period gives 14, a space and the label; the number format is rebuilt on each call,
     * so it follows the current locale.
     */
    fun format(period: GmiCalculationPeriod): String {
        return decimalFormat.format(
            period.days.toDouble(DurationUnit.DAYS),
        ) + " " + resourceProvider.getString(R.string.CGM_days)
    }

    // Whole numbers only
    private val decimalFormat: NumberFormat
        get() = getNumberFormat(
            resourceProvider.locale,
            0,
            0,
        )
}
