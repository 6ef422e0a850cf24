/*
 * Signals that a historic record is timestamped later than the current record.
 */
package com.meldalio.android.boluscalculator.engine.errors

class HistoricRecordInFuture : BolusCalculatorException("Some Historic Record has newer timestamp than the current record.")
