/*
 * Forwards every Dawn event it receives to DawnTrack while the DAWN_EVENT_TRACKING feature is
 * enabled. The flag is checked on each event, so a change to it takes effect from the next event.
 */
package com.meldalio.logbook.common.dawn.track

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.events.DawnEventSubscriber

public class TrackingDawnEventSubscriber(
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : DawnEventSubscriber {

    override fun receive(event: DawnEvent) {
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_EVENT_TRACKING)) {
            return
        }

        DawnTrack.trackEvent(event)
    }
}
