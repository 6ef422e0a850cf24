package com.meldalio.cgm.common.locale

import java.util.Locale

// this is a kludge to enable formatting with an arbitrary locale.
// IMPORTANT: The logic uses the process-wide JVM default locale, so we ensure a lock in our call-sites to prevent scrambled locales.
val localeFormattingLock = Any()

fun formatWithLocale(
    locale: Locale,
    format: () -> String
): String {
    // Every caller must hold this lock while the process-wide default is swapped.
    synchronized(localeFormattingLock) {
        val previousDefault = Locale.getDefault()
        Locale.setDefault(locale)
        try {
            return format()
        } finally {
            // Restored in finally so an exception from format() cannot leave the default changed.
            Locale.setDefault(previousDefault)
        }
    }
}
