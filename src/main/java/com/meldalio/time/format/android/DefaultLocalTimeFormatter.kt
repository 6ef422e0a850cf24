/*
 * Implements LocalTimeFormatter by handing each time to a DefaultTimeFormatter built from a new
 * DefaultFormatterConfigurationFactory and the given ResourceProvider.
 */
package com.meldalio.time.format.android

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.android.configuration.DefaultFormatterConfigurationFactory
import com.meldalio.time.format.api.DateFormatProvider
import com.meldalio.time.format.api.LocalTimeFormatter
import java.time.LocalTime

class DefaultLocalTimeFormatter(resourceProvider: ResourceProvider, dateFormatProvider: DateFormatProvider) : LocalTimeFormatter {

    companion object {
        private const val SKELETON_12_HOURS_CLOCK = "h:mm a"
        private const val SKELETON_24_HOURS_CLOCK = "H:mm"
    }

    /**
     * Built once per instance, so every formatTime call shares the same formatter and
     * configuration factory.
     */
    private val timeFormatter = DefaultTimeFormatter(DefaultFormatterConfigurationFactory(), resourceProvider)

    override fun formatTime(time: LocalTime): String =
        timeFormatter.formatLocalTime(time)
}
