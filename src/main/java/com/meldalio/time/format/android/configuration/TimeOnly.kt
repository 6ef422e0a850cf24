/*
 * Formats only the time of day through zoneDependentFormat, using the resource locale and the
 * resource provider's 12/24-hour setting.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DateTimeFormatter
import java.time.ZonedDateTime

object TimeOnly : DateTimeFormatter() {
    override fun toString(
        at: ZonedDateTime,
        resourceProvider: ResourceProvider
    ): String = at.zoneDependentFormat(
        locale = resourceProvider.locale,
        is24HourFormat = resourceProvider.is24HourFormat()
    )
}
