/*
 * Supplies a locale's best date-time pattern for a skeleton, plus the 24-hour setting.
 */
package com.meldalio.time.format.api

import java.util.Locale

interface DateFormatProvider {
    fun getBestDateTimePattern(locale: Locale, skeleton: String): String
    fun is24HourFormat(): Boolean
}
