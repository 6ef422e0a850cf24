package com.meldalio.time.format.android.configuration

import android.os.Build
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Formats the date with the given locale. Below API 34 the formatted output gets its
 * numerals localized afterwards; from API 34 on the formatter itself is localized.
 */
fun LocalDate.format(formatter: DateTimeFormatter, locale: Locale): String {
    // DateTimeFormatter.localizedBy exists only from API 34, so older devices localize the
    // numerals of the finished string.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        format(formatter)
            .localizeNumerals(locale)
    } else {
        format(formatter.localizedBy(locale))
    }
}
