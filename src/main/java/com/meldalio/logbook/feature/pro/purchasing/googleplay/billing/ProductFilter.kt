/*
 * Holds the JSON period key and its two expected values.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing

internal object ProductFilter {
    const val PERIOD = "period"
    const val PERIOD_YEAR = "year"
    const val PERIOD_MONTH = "month"
}
