/*
 * Whatever duration arrives, the result is the one localized string resource for more than a year
 * ago, looked up through the resource provider.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DurationFormatter
import java.time.Duration

object MoreThanAYearAgo : DurationFormatter() {
    override fun toString(
        duration: Duration,
        resourceProvider: ResourceProvider
    ): String =
        resourceProvider.getString(R.string.timeRelativeAgoOneYearPlus)
}
