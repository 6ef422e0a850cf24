/*
 * Contract for listing recent bolus deliveries as RecentBolus entries.
 */
package com.meldalio.logbook.common.pump.recentbolus

import com.meldalio.pumpcontrol.common.recentbolus.RecentBolus

internal interface RecentBolusFinder {
    fun findRecentBolusDeliveries(): List<RecentBolus>
}
