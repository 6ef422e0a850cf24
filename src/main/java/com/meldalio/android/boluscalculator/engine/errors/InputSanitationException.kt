/*
 * Reports an input sanitation failure, with the message supplied by the caller.
 */
package com.meldalio.android.boluscalculator.engine.errors

class InputSanitationException(message: String) : BolusCalculatorException(message)
