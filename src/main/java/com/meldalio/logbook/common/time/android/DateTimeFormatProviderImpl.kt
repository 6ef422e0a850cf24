/*
 * Reads the device's 12- or 24-hour setting from Android DateFormat once, when the object is
 * built.
 */
package com.meldalio.logbook.common.time.android

import android.content.Context
import android.text.format.DateFormat
import com.meldalio.logbook.common.time.DateTimeFormatProvider

class DateTimeFormatProviderImpl(
    context: Context
) : DateTimeFormatProvider {
    override val is24HourFormat: Boolean = DateFormat.is24HourFormat(context)
}
