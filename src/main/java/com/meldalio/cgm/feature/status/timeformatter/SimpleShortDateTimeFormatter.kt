/*
 * Acts as a read-only property delegate that yields a time-only formatter, since the date style is
 * null and the time style is SHORT. The pattern is resolved once at construction for the
 * provider's locale, and each property read builds a new formatter from it.
 */
package com.meldalio.cgm.feature.status.timeformatter

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import kotlin.reflect.KProperty

class SimpleShortDateTimeFormatter(
    private val resourceProvider: ResourceProvider
) {
    private val pattern: String = DateTimeFormatterBuilder.getLocalizedDateTimePattern(
        null,
        FormatStyle.SHORT,
        CurrentTime.getNowZonedDateTime().chronology,
        resourceProvider.locale
    )

    operator fun getValue(thisRef: Any?, property: KProperty<*>): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(pattern).withLocale(resourceProvider.locale)
    }
}
