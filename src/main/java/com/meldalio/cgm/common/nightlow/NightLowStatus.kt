/*
 * A closed two-state flag: either Enabled or NotEnabled, each a singleton.
 */
package com.meldalio.cgm.common.nightlow

sealed class NightLowStatus {
    data object Enabled : NightLowStatus()
    data object NotEnabled : NightLowStatus()
}
