/*
 * Formats a date as the plain localized word from the yesterday string resource.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DateFormatter
import java.time.LocalDate

object YesterdayOnly : DateFormatter() {
    /**
     * The date argument is ignored, so every date yields the same text.
     */
    override fun toString(date: LocalDate, resourceProvider: ResourceProvider): String =
        resourceProvider.getString(R.string.yesterday)
}
