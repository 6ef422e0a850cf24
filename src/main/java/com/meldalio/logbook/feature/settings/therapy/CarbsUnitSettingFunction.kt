/*
 * Exposes a CarbsUnitFormatter as a CarbsUnit-to-String function whose every call goes to the
 * formatter's formatFullUnit method.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.logbook.common.measurement.carbs.CarbsUnit
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsUnitFormatter

internal class CarbsUnitSettingFunction(
    formatter: CarbsUnitFormatter,
) : (CarbsUnit) -> String by formatter::formatFullUnit
