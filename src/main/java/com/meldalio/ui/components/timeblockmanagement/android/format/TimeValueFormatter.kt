/*
 * Turns a Time into text in the device's 12- or 24-hour clock format, giving an empty string for
 * null, by placing only the hour and minute on a calendar before formatting.
 */
package com.meldalio.ui.components.timeblockmanagement.android.format

import android.content.Context
import android.text.format.DateFormat
import com.meldalio.ui.components.timeblockmanagement.Time
import com.meldalio.ui.components.timeblockmanagement.ValueFormatter
import java.util.Calendar
import java.util.Date

class TimeValueFormatter(context: Context) : ValueFormatter<Time> {

    /**
     * Holds the application context, so the formatter does not keep the caller's Activity alive.
     */
    private val appContext = context.applicationContext

    override fun format(value: Time?): String {
        return value?.let {
            DateFormat.getTimeFormat(appContext).format(it.toDate())
        } ?: ""
    }

    private fun Time.toDate(): Date {
        return Calendar.getInstance().run {
            // Resetting to the epoch first drops today's date and current clock, so only the hour
            // and minute set below differ between values.
            timeInMillis = 0L
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            time
        }
    }
}
