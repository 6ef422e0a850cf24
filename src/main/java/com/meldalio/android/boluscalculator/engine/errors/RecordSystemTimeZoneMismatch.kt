/*
 * Signals that a record's time zone differs from the system time zone.
 */
package com.meldalio.android.boluscalculator.engine.errors

class RecordSystemTimeZoneMismatch : BolusCalculatorException("Record time zone does not match system time zone")
