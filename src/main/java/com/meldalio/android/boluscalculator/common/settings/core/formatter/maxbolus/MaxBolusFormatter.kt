/*
 * Formats a maximum bolus as the number followed by the long insulin unit word from a plural
 * resource, chosen for that count.
 */
package com.meldalio.android.boluscalculator.common.settings.core.formatter.maxbolus

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.resources.strings.R

class MaxBolusFormatter(private val resourceProvider: ResourceProvider) {
    fun formatValue(maxBolus: Int): String {
        // trim() drops leading and trailing whitespace from the plural text, so exactly one space
        // separates the number from the word.
        return "$maxBolus ${resourceProvider.getUnitsQuantityString(
            R.plurals.msbc_insulin_unit_long, maxBolus
        ).trim()}"
    }
}
