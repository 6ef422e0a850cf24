/*
 * Pairs value text with unit text; only this module can construct it.
 */
package com.meldalio.measurement.format

data class FormattedMeasurement internal constructor(val value: String, val unit: String)
