/*
 * Hands out HbA1c formatters, one per unit. Each is built lazily on first request and then reused.
 * Both share the unit formatter and a one-and-one decimal format from the resource provider's
 * locale. The locale is read only when a formatter is first built.
 */
package com.meldalio.logbook.common.measurement.hba1c.format

import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit
import com.meldalio.measurement.format.getDecimalFormat
import com.meldalio.resources.tools.ResourceProvider

class HbA1cFormatterProvider(
    private val hbA1cUnitFormatter: HbA1cUnitFormatter,
    private val resourceProvider: ResourceProvider
) {
    private val defaultMmolPerMolFormatter: HbA1cFormatter by lazy {
        createDefaultFormatter(HbA1cUnit.MMOL_PER_MOL)
    }

    private val defaultPercentFormatter: HbA1cFormatter by lazy {
        createDefaultFormatter(HbA1cUnit.PERCENT)
    }

    private fun createDefaultFormatter(inUnit: HbA1cUnit) =
        HbA1cFormatter(
            numberFormat = getDecimalFormat(resourceProvider.locale, 1, 1),
            hbA1CUnit = inUnit,
            hbA1cUnitFormatter = hbA1cUnitFormatter,
        )

    /**
     * Percent is the default unit. Repeated calls for the same unit return the same instance.
     */
    fun defaultFormatter(
        inUnit: HbA1cUnit = HbA1cUnit.PERCENT
    ): HbA1cFormatter {
        return when (inUnit) {
            HbA1cUnit.MMOL_PER_MOL -> defaultMmolPerMolFormatter
            HbA1cUnit.PERCENT -> defaultPercentFormatter
        }
    }
}
