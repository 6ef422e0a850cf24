package com.meldalio.pumpcontrol.common.recentbolus

import kotlinx.coroutines.flow.Flow

/**
 * Provides the recently delivered bolus (by pen or pump).
 */
interface MostRecentBolusProvider {

    /**
     * Returns raw events, not RecentBolus values, so callers must classify them.
     */
    fun provide(): Flow<List<RecentBolus>>

}
