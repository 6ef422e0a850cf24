/*
 * Reports an output sanitation failure, with the message supplied by the caller.
 */
package com.meldalio.android.boluscalculator.engine.errors

class OutputSanitationException(message: String) : BolusCalculatorException(message)
