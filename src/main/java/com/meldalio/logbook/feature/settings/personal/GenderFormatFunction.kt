/*
 * Exposes GenderFormatter.format as a plain (Gender) -> String function, using Kotlin delegation
 * to a bound method reference.
 */
package com.meldalio.logbook.feature.settings.personal

import com.meldalio.logbook.common.user.userprofile.Gender
import com.meldalio.logbook.common.user.userprofile.GenderFormatter

internal class GenderFormatFunction(private val formatter: GenderFormatter) : (Gender) -> String by formatter::format
