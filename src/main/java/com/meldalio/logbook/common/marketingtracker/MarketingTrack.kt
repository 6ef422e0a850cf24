/*
 * Defines a single-method contract for tracking marketing events, with a module-internal Adjust
 * app id constant.
 */
package com.meldalio.logbook.common.marketingtracker

interface MarketingTrack {

    public fun track(event: MarketingEvent)

    companion object {
        internal const val ADJUST_APP_ID = "YOUR_ADJUST_APP_ID"
    }
}
