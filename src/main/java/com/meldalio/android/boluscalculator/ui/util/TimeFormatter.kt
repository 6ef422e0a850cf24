/*
 * Formats second counts either as an HH:MM duration or as a locale-dependent clock time.
 */
package com.meldalio.android.boluscalculator.ui.util

import android.content.Context
import android.text.format.DateFormat

import java.util.Date

class TimeFormatter {
    companion object {

        fun formatSecondsToHourMinuteString(sec: Int): String {
            // Hours do not wrap at 24 and leftover seconds are dropped, e.g. 90061 gives 25:01.
            val hours = sec / 3600
            val minute = sec % 3600 / 60
            return String.format("%02d:%02d", hours, minute)
        }

        fun formatSecondsToLocaleDateFormat(context: Context, seconds: Long): String {
            return DateFormat.getTimeFormat(context).format(Date(seconds * 1000))
        }
    }
}
