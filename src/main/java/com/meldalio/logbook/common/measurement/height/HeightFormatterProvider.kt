/*
 * Builds height formatters that share one unit formatter and locale: a configurable formatter for
 * a chosen unit, or an integer formatter in a single unit.
 */
package com.meldalio.logbook.common.measurement.height

import java.util.Locale

class HeightFormatterProvider(
    private val heightUnitFormatter: HeightUnitFormatter,
    private val locale: Locale,
) {
    fun defaultFormatter(unit: HeightUnit): HeightFormatter =
        HeightFormatter.Builder(heightUnitFormatter)
            .withLocale(locale)
            .withUnit(unit)
            .build()

    fun singleUnitIntegerFormatter(): HeightInSingleUnitIntegerFormatter =
        HeightInSingleUnitIntegerFormatter(heightUnitFormatter, locale)
}
