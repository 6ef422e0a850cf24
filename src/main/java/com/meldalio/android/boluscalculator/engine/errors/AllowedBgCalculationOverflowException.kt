/*
 * Signals an overflow in the allowed bG calculation, always with the same fixed message.
 */
package com.meldalio.android.boluscalculator.engine.errors

class AllowedBgCalculationOverflowException : BolusCalculatorException("The calculation resulted in an overflow (AKA I_ALLOWED_BG_CALC_OVERFLOW)")
