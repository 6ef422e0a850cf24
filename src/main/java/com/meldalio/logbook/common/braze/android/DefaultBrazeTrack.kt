/*
 * Logs custom Braze events only while BrazeStore reports Braze as enabled, and returns whether the
 * event was sent.
 */
package com.meldalio.logbook.common.braze.android

import android.content.Context

import com.braze.Braze
import com.meldalio.logbook.common.braze.api.BrazeEvent
import com.meldalio.logbook.common.braze.api.BrazeStore
import com.meldalio.logbook.common.braze.api.BrazeTrack

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DefaultBrazeTrack @Inject constructor(
    context: Context,
    private val brazeStore: BrazeStore,
) : BrazeTrack {
    /**
     * The SDK instance is fetched once, at construction, and reused for every event.
     */
    private val instance: Braze = Braze.getInstance(context)

    override fun event(brazeEvent: BrazeEvent) =
        if (brazeStore.isBrazeEnabled) {
            instance.logCustomEvent(brazeEvent.eventName)
            true
        } else {
            false
        }
}
