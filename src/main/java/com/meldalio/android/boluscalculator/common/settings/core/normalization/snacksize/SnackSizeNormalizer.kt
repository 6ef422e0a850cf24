/*
 * Multiplies a carb amount by grams per unit, giving null when either input is missing.
 */
package com.meldalio.android.boluscalculator.common.settings.core.normalization.snacksize

import com.meldalio.android.boluscalculator.common.entities.Carbs

class SnackSizeNormalizer {

    fun calculateNewValue(
        value: Carbs?,
        gramsPerUnit: Int?
    ): Carbs? = if (value != null && gramsPerUnit != null) {
        value * gramsPerUnit
    } else {
        null
    }
}
