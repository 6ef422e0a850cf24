/*
 * Reports a redundancy input failure, with the message supplied by the caller.
 */
package com.meldalio.android.boluscalculator.engine.errors

class RedundancyInputException(message: String) : BolusCalculatorException(message)
