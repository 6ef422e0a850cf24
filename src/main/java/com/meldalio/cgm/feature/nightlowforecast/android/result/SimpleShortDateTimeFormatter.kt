package com.meldalio.cgm.feature.nightlowforecast.android.result

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import kotlin.reflect.KProperty

/** Format only time in the default pattern, but use the locale format specifiers instead of hardcoding "H:mm" or "h:mm" **/
class SimpleShortDateTimeFormatter(private val resourceProvider: ResourceProvider) {

    /**
     * A null date style yields a time-only SHORT pattern for the locale. The pattern is fixed when
     * this object is created, while the locale is read again in getValue.
     */
    private val pattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(
        null,
        FormatStyle.SHORT,
        CurrentTime.getNowZonedDateTime().chronology,
        resourceProvider.locale
    )

    /**
     * Lets an instance back a property via "by", returning a formatter for the stored pattern.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): DateTimeFormatter = DateTimeFormatter
        .ofPattern(pattern)
        .withLocale(resourceProvider.locale)
}
