/*
 * Holds string constants for a period key and its month and year values.
 */
package com.meldalio.logbook.common.purchasing.model

object ProductFilter {
    const val PERIOD = "period"
    const val PERIOD_MONTH = "month"
    const val PERIOD_YEAR = "year"
}
