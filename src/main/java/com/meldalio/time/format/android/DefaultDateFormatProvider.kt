/*
 * Backs DateFormatProvider with Android's DateFormat: patterns come from the given locale and
 * skeleton, while the 24-hour setting is read through the held Context.
 */
package com.meldalio.time.format.android

import android.content.Context
import android.text.format.DateFormat
import com.meldalio.time.format.api.DateFormatProvider
import java.util.Locale

class DefaultDateFormatProvider(private val context: Context) : DateFormatProvider {

    override fun getBestDateTimePattern(locale: Locale, skeleton: String): String {
        return DateFormat.getBestDateTimePattern(locale, skeleton)
    }

    override fun is24HourFormat(): Boolean {
        return DateFormat.is24HourFormat(context)
    }
}
