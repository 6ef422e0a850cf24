/*
 * Models the night-low forecast as switched off, available, or unavailable for a
 * NotAvailableReason; toString prints only the subclass name.
 */
package com.meldalio.cgm.feature.nightlowforecast.api

import com.meldalio.cgm.common.service.nightlowforecast.NotAvailableReason

public sealed class NightLowForecastStatus {
    object NotEnabled : NightLowForecastStatus()
    object Available : NightLowForecastStatus()
    data class NotAvailable(val reason: NotAvailableReason) : NightLowForecastStatus() {
        /**
         * Appends the reason, so logs read "NotAvailable: " followed by the reason's text.
         */
        override fun toString(): String = "${javaClass.simpleName}: $reason"
    }

    override fun toString(): String = javaClass.simpleName
}
