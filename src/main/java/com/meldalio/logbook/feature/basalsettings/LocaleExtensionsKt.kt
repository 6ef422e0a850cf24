@file:JvmName("LocaleExtensionsKt")

package com.meldalio.logbook.feature.basalsettings

import java.util.Locale

/**
 * Returns a locale based on this locale which enforces the use of Latin numerals (0-9), even if
 * this is not standard for the original locale.
 */
fun Locale.useLatinNumerals(): Locale {
    // Replaces the whole 'u' extension, while language, region and script are kept.
    return Locale.Builder().setLocale(this).setExtension('u', "nu-latn").build()
}
