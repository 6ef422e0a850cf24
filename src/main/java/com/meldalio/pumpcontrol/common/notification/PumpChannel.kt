/*
 * Sealed pump notification channel ids; each object supplies a fixed id string.
 */
package com.meldalio.pumpcontrol.common.notification

import com.meldalio.notification.api.ChannelId

sealed class PumpChannel(id: String) : ChannelId {
    override val id: String = id

    object CriticalErrors : PumpChannel("CRITICAL_ERRORS")
    object BolusProgress : PumpChannel("BOLUS_PROGRESS")
}
