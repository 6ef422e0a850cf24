/*
 * Tells whether a night-low forecast can be shown: available, unavailable for a reason, or
 * switched off.
 */
package com.meldalio.cgm.common.nightlowforecast

public sealed class NightLowForecastStatus {
    public object Available : NightLowForecastStatus()
    /**
     * Prints its reason, not the class name.
     */
    public data class NotAvailable(val reason: NotAvailableReason) : NightLowForecastStatus() {
        override fun toString(): String {
            return reason.toString()
        }
    }
    public object NotEnabled : NightLowForecastStatus()

    /**
     * Available and NotAvailable both count as enabled.
     */
    public val isEnabled: Boolean get() = this !is NotEnabled

    override fun toString(): String {
        return this.javaClass.simpleName
    }
}
