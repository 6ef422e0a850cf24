/*
 * Reports a missing time-dependant value, with the message supplied by the caller.
 */
package com.meldalio.android.boluscalculator.engine.errors

class MissingTimeDependantValueException(message: String) : BolusCalculatorException(message)
