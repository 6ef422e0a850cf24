/*
 * Converts a Long into the number text for a locale by passing its decimal form through a
 * DefaultNumberConverter.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.locale.converter.DefaultNumberConverter
import java.util.Locale

fun Long.toLocalizedString(locale: Locale): String {
    val numberConverter = DefaultNumberConverter(
        locale = locale
    )
    return numberConverter.localized(toString())
}

/**
 * Plain-function form of the same conversion, with its JVM method name set to localizedStringOf.
 */
@JvmName("localizedStringOf")
fun toLocalizedString(value: Long, locale: Locale): String = value.toLocalizedString(locale)
