/*
 * Turns a timestamp in milliseconds into a short label that depends on how recent it is. A time
 * from today shows only the clock time, and a time from yesterday shows a localized yesterday
 * header. A time from earlier this year shows day and month, and an older one also shows the year.
 * isExpanded adds the clock time to every form except today's, and the device's 24-hour setting
 * picks the clock pattern.
 */
package com.meldalio.logbook.coach

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import com.meldalio.logbook.R
import com.meldalio.logbook.common.time.CurrentDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object MessageDateFormatter {

	fun formatDateTime(context: Context, time: Long, isExpanded: Boolean): String {
		val dateFormat = if (DateFormat.is24HourFormat(context)) "H:mm" else "h:mm a"
		return when {
			DateUtils.isToday(time) -> SimpleDateFormat(dateFormat, Locale.getDefault()).format(time)
					
			// This check runs only after isToday fails, so a time from today never reaches it;
			// yesterday is matched by calendar year, month and day, not by 24 hours elapsed.
			isYesterday(time) -> {
				val timeText =
					when {
						isExpanded -> ", " + SimpleDateFormat(dateFormat, Locale.getDefault()).format(time)
						else -> ""
					}
				context.getString(R.string.logbookSectionHeaderYesterday) + timeText
			}

			isThisYear(time) -> when {
				isExpanded -> SimpleDateFormat("d MMM, $dateFormat", Locale.getDefault()).format(time)
				else -> SimpleDateFormat("d MMM", Locale.getDefault()).format(time)
			}

			else -> when {
				isExpanded -> SimpleDateFormat("d MMM yyyy, $dateFormat", Locale.getDefault()).format(time)
				else -> SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(time)
			}
		}
	}

	private fun isThisYear(date: Long): Boolean {
		val that = CurrentDate.getNow().also {
			it.timeInMillis = date
		}
		val this_ = CurrentDate.getNow()
		return this_[Calendar.YEAR] == that[Calendar.YEAR]
	}

	private fun isYesterday(date: Long): Boolean {
		val yesterday = CurrentDate.getNow().also {
			// Calendar.add rolls over across month and year boundaries, so on 1 January this gives
			// 31 December of the previous year.
			it.add(Calendar.DAY_OF_MONTH, -1)
		}
		val that = CurrentDate.getNow().also {
			it.timeInMillis = date
		}
		return yesterday[Calendar.YEAR] == that[Calendar.YEAR] &&
				yesterday[Calendar.MONTH] == that[Calendar.MONTH] &&
				yesterday[Calendar.DAY_OF_MONTH] == that[Calendar.DAY_OF_MONTH]
	}
}
