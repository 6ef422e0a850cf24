/*
 * Wraps Android's locale-aware date and time formatters for one Context, so that the formatted
 * output follows the device's locale and its 12/24-hour setting.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.extensions

import android.content.Context
import java.text.DateFormat

class RPMDateTimeFormatProvider(private val context: Context) {
    fun is24HourFormat(): Boolean = android.text.format.DateFormat.is24HourFormat(context)

    fun dateFormat(): DateFormat = android.text.format.DateFormat.getDateFormat(context)

    fun timeFormat(): DateFormat = android.text.format.DateFormat.getTimeFormat(context)
}
