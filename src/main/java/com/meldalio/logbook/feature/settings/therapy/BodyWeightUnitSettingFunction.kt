/*
 * Exposes a WeightFormatter as a WeightUnit-to-String function; each call is delegated to that
 * formatter's formatUnit method.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.logbook.common.measurement.weight.formatter.WeightFormatter

internal class BodyWeightUnitSettingFunction(
    formatter: WeightFormatter,
) : (WeightUnit) -> String by formatter::formatUnit
