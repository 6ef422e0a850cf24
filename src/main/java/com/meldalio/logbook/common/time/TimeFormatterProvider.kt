/*
 * Builds a short localized time-of-day formatter from the threetenbp backport, bound to the
 * caller's locale.
 */
package com.meldalio.logbook.common.time

import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

object TimeFormatterProvider {

    fun createTimeFormatter(locale: Locale): DateTimeFormatter {
        return DateTimeFormatter
            .ofLocalizedTime(FormatStyle.SHORT)
            .withLocale(locale)
    }
}
