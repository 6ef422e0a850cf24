/*
 * Lists the warnings the calculator can raise. Three carry their limit already formatted as text;
 * the other three hold no data and are single shared instances.
 */
package com.meldalio.android.boluscalculator.engine.input

sealed class BolusCalculatorWarning {
    data class BloodGlucoseLo(val formattedLimitValue: String) : BolusCalculatorWarning()
    data class BloodGlucoseTooHigh(val formattedLimitValue: String) : BolusCalculatorWarning()
    data class CarbsValueTooHigh(val formattedLimitValue: String) : BolusCalculatorWarning()
    data object BloodGlucoseExpired : BolusCalculatorWarning()
    data object BloodGlucoseMissing : BolusCalculatorWarning()
    data object FutureLogEntries : BolusCalculatorWarning()
}
