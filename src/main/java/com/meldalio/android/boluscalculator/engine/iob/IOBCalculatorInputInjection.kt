/*
 * Holds one injection's type, time in epoch seconds, insulin units and verified flag, plus the
 * unit bounds that the input validator enforces.
 */
package com.meldalio.android.boluscalculator.engine.iob

class IOBCalculatorInputInjection(
    val injectionType: IOBCalculatorInputInjectionType,
    val inputDateEpochSeconds: Long,
    val units: Double,
    val verified: Boolean
) {
    companion object {
        /**
         * Min insulin units
         */
        const val UNITS_MIN = 0

        /**
         * Max insulin units
         */
        const val UNITS_MAX = 500
    }
}
