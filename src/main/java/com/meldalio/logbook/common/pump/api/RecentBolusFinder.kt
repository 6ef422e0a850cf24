/*
 * Declares a contract returning recent bolus deliveries as a list.
 */
package com.meldalio.logbook.common.pump.api

import com.meldalio.pumpcontrol.common.recentbolus.RecentBolus

interface RecentBolusFinder {
    fun findRecentBolusDeliveries(): List<RecentBolus>
}
