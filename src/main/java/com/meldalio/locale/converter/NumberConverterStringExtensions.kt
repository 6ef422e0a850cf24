/*
 * Localizes a numeric string, building a new converter for the locale on each call.
 */
package com.meldalio.locale.converter

import java.util.Locale

fun String.localized(locale: Locale) = DefaultNumberConverter(locale).localized(this)
