/*
 * Presents an HbA1cUnitFormatter as an HbA1cUnit-to-String function by delegating each invocation
 * to its formatFullUnit method.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cUnitFormatter

internal class HbA1cUnitSettingFunction(
    formatter: HbA1cUnitFormatter,
) : (HbA1cUnit) -> String by formatter::formatFullUnit
