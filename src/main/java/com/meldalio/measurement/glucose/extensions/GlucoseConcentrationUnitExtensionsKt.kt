/*
 * Gives per-unit display digits: mg/dL shows whole numbers up to three digits, and mmol/L shows
 * one decimal place with two integer digits. roundTo uses these decimal places.
 */
package com.meldalio.measurement.glucose.extensions

import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

public val GlucoseConcentrationUnit.numberOfDecimalPlaces: Int
    get() = when (this) {
        GlucoseConcentrationUnit.MG_DL -> 0
        GlucoseConcentrationUnit.MMOL_L -> 1
    }

public val GlucoseConcentrationUnit.numberOfIntegerDigits: Int
    get() = when (this) {
        GlucoseConcentrationUnit.MG_DL -> 3
        GlucoseConcentrationUnit.MMOL_L -> 2
    }
