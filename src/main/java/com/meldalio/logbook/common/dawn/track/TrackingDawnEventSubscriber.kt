package com.meldalio.logbook.common.dawn.track

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import app.datasync.results.ChangeReceiver
import app.datasync.results.ChangeRequest

public class TrackingDawnEventSubscriber(
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : ChangeReceiver {

    override fun receive(event: ChangeRequest) {
        // Checked on every event, so switching the feature takes effect without re-subscribing.
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_EVENT_TRACKING)) {
            return
        }

        DawnTrack.trackEvent(event)
    }
}
