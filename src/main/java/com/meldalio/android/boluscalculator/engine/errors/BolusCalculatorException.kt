/*
 * Abstract base that every exception in this package extends, so callers can catch them all at
 * once; cause defaults to null.
 */
package com.meldalio.android.boluscalculator.engine.errors

abstract class BolusCalculatorException(message: String, cause: Throwable? = null) : Exception(message, cause)
