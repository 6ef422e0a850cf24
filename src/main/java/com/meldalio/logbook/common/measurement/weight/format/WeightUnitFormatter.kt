/*
 * Contract for turning a weight unit into its display label.
 */
package com.meldalio.logbook.common.measurement.weight.format

import com.meldalio.logbook.common.measurement.weight.WeightUnit

interface WeightUnitFormatter {
    fun format(unit: WeightUnit): String
}
