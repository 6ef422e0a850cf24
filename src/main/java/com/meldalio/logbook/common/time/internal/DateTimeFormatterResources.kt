/*
 * Holds the two fixed labels a formatter shows for the current and previous day.
 */
package com.meldalio.logbook.common.time.internal

interface DateTimeFormatterResources {

    val today: String
    val yesterday: String
}
