/*
 * Adapts a HeightFormatter into a plain HeightUnit-to-String function by delegating invoke to its
 * formatUnitName method.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.logbook.common.measurement.height.HeightUnit
import com.meldalio.logbook.common.measurement.height.formatter.HeightFormatter

internal class BodyHeightUnitSettingFunction(
    formatter: HeightFormatter,
) : (HeightUnit) -> String by formatter::formatUnitName
