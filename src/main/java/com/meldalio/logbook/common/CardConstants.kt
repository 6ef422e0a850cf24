/*
 * Holds the default time span, 366 days, of data that cards observe.
 */
package com.meldalio.logbook.common

import java.time.Duration

object CardConstants {
    val DEFAULT_OBSERVED_DATA_RANGE: Duration = Duration.ofDays(366)
}
