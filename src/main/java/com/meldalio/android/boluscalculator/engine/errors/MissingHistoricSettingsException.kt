/*
 * Signals that no historic settings were found for a historic record.
 */
package com.meldalio.android.boluscalculator.engine.errors

class MissingHistoricSettingsException : BolusCalculatorException("No historic settings found for historic record")
