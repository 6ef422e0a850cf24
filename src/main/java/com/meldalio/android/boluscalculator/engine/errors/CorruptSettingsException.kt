/*
 * Raised with a fixed message when the settings CRC values do not agree.
 */
package com.meldalio.android.boluscalculator.engine.errors

class CorruptSettingsException : BolusCalculatorException("Settings CRC values don't match")
