package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DateFormatter
import java.time.LocalDate

/**
 * Returns the localized today string whatever date is passed; the date parameter is never read.
 */
object TodayOnly : DateFormatter() {
    override fun toString(
        date: LocalDate,
        resourceProvider: ResourceProvider
    ): String = resourceProvider.getString(R.string.today)
}
