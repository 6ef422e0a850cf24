package com.meldalio.pumpcontrol.common.recentbolus

import events.EventList

/**
 * Provides the recently delivered bolus (by pen or pump).
 */
interface MostRecentBolusProvider {

    /**
     * Returns raw events, not RecentBolus values, so callers must classify them.
     */
    fun provide(): EventList

}
