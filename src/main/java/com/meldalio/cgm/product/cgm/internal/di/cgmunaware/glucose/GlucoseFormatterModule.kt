/*
 * Holds a GlucoseConcentrationFormatter given at construction and returns that same instance from
 * its provider method.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucose

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter

class GlucoseFormatterModule(
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
) {

    fun providesGlucoseConcentrationFormatter() = glucoseConcentrationFormatter
}
