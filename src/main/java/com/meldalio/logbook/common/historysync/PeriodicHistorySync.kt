/*
 * Holds the five-minute default interval for periodic history sync.
 */
package com.meldalio.logbook.common.historysync

import java.time.Duration

object PeriodicHistorySync {
    val defaultSyncPeriod: Duration = Duration.ofMinutes(5)
}
