/*
 * Wraps a GenderFormatter as a Gender-to-String function, forwarding each call to its format
 * method.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.logbook.common.user.userprofile.Gender
import com.meldalio.logbook.common.user.userprofile.GenderFormatter

internal class GenderSettingFunction(
    formatter: GenderFormatter,
) : (Gender) -> String by formatter::format
