/*
 * Supplies the localized labels for the current and previous day to the date formatter, reading
 * each string from the resource provider once, when the object is constructed.
 */
package com.meldalio.logbook.common.time.android

import com.meldalio.logbook.common.time.internal.DateTimeFormatterResources
import com.meldalio.resources.tools.ResourceProvider

import javax.inject.Inject

class DefaultDateTimeFormatterResources @Inject constructor(
    resourceProvider: ResourceProvider
) : DateTimeFormatterResources {
    override val today = resourceProvider.getString(R.string.logbookSectionHeaderToday)
    override val yesterday = resourceProvider.getString(R.string.logbookSectionHeaderYesterday)
}
