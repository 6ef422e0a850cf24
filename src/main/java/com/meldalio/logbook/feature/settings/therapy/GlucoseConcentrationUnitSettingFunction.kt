/*
 * Turns a GlucoseConcentrationFormatter into a GlucoseConcentrationUnit-to-String function;
 * invoking it forwards the unit to the formatter's formatUnit method, bound at construction.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter

internal class GlucoseConcentrationUnitSettingFunction(
    formatter: GlucoseConcentrationFormatter,
) : (GlucoseConcentrationUnit) -> String by formatter::formatUnit
