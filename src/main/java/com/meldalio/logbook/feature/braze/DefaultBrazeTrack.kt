/*
 * Sends custom events and push tokens to Braze only while the BRAZE feature is on and the SDK is
 * not disabled; in any other state the calls do nothing.
 */
package com.meldalio.logbook.feature.braze

import android.content.Context
import com.braze.Braze
import com.meldalio.logbook.common.braze.BrazeEvent
import com.meldalio.logbook.common.braze.BrazeTrack
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider

class DefaultBrazeTrack(
    private val context: Context,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : BrazeTrack {

    private val braze: Braze
        get() = Braze.getInstance(context.applicationContext)

    /**
     * Both must hold. At startup the flag may be on while the SDK is still disabled, and events
     * are then dropped.
     */
    private val isBrazeEnabled: Boolean
        get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BRAZE) && !Braze.isDisabled

    /**
     * Returns true only when the event was handed to Braze.
     */
    override fun event(brazeEvent: BrazeEvent): Boolean {
        if (isBrazeEnabled) {
            braze.logCustomEvent(brazeEvent.eventName)
            return true
        }
        return false
    }

    override fun onNewDeviceToken(token: String) {
        if (isBrazeEnabled) {
            braze.registeredPushToken = token
        }
    }
}
