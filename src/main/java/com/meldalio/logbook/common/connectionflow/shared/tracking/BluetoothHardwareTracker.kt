/*
 * Forwards the connection-flow tracking calls to other trackers: the five pairing calls pass their
 * identifier, plus the step or error where given, straight to DeviceTrack, and view calls go to
 * Track.ConnectionFlow.trackFlowView. Navigation flow events reach trackEvent and are dropped. The
 * class holds no state, so one injected instance can serve any number of flows.
 */
package com.meldalio.logbook.common.connectionflow.shared.tracking

import com.meldalio.logbook.common.device.tracking.DeviceTrack
import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEvent
import javax.inject.Inject

internal class BluetoothHardwareTracker @Inject constructor(): ConnectionFlowEventTracker {

    override fun pairingActivated(identifier: String) {
        DeviceTrack.pairingActivated(identifier)
    }

    override fun pairingCancelled(
        identifier: String,
        step: String
    ) {
        DeviceTrack.pairingCancelled(identifier, step)
    }

    override fun pairingDeactivated(identifier: String) {
        DeviceTrack.pairingDeactivated(identifier)
    }

    override fun pairingFailure(
        identifier: String,
        error: String
    ) {
        DeviceTrack.pairingFailure(identifier, error)
    }

    override fun pairingSuccessful(identifier: String) {
        DeviceTrack.pairingSuccessful(identifier)
    }

    override fun trackEvent(event: NavigationFlowEvent) {
        // nothing here
    }

    override fun trackView(
        identifier: String,
        name: String
    ) {
        Track.ConnectionFlow.trackFlowView(identifier, name)
    }
}
