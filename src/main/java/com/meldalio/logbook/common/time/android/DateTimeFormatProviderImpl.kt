package com.meldalio.logbook.common.time.android

import android.content.Context
import android.text.format.DateFormat
import com.meldalio.logbook.common.time.DateTimeFormatProvider
import ju.c_2

internal class DateTimeFormatProviderImpl(
    context: Context
) : DateTimeFormatProvider {
    /**
     * Read once at construction, so later changes to the system setting are not picked up.
     */
    @c_2
    override val is24HourFormat: Boolean = DateFormat.is24HourFormat(context)
}
