/*
 * Presents an InsulinTherapyTypeFormatter as an InsulinTherapyType-to-String function, delegating
 * each invocation to its format method.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.logbook.common.user.usertherapy.InsulinTherapyTypeFormatter
import com.meldalio.therapy.InsulinTherapyType

internal class InsulinTherapyTypeSettingFunction(
    formatter: InsulinTherapyTypeFormatter,
) : (InsulinTherapyType) -> String by formatter::format
