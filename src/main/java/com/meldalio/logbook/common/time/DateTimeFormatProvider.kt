/*
 * Reports whether times should be shown on a 24-hour clock.
 */
package com.meldalio.logbook.common.time


public interface DateTimeFormatProvider {
    public val is24HourFormat: Boolean
}
