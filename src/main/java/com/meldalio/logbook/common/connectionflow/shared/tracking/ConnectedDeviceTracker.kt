/*
 * Reports connection-flow callbacks for physical devices by passing each pairing callback, with
 * its arguments unchanged, to the DeviceTrack method of the same name. Generic navigation events
 * are ignored, and views are sent to the shared connection-flow view event.
 */
package com.meldalio.logbook.common.connectionflow.shared.tracking

import com.meldalio.logbook.common.device.tracking.DeviceTrack
import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEvent

class ConnectedDeviceTracker : ConnectionFlowEventTracker {

    override fun pairingActivated(identifier: String) {
        DeviceTrack.pairingActivated(identifier)
    }

    override fun pairingSuccessful(identifier: String) {
        DeviceTrack.pairingSuccessful(identifier)
    }

    override fun pairingDeactivated(identifier: String) {
        DeviceTrack.pairingDeactivated(identifier)
    }

    override fun pairingCancelled(identifier: String, step: String) {
        DeviceTrack.pairingCancelled(identifier, step)
    }

    override fun pairingFailure(identifier: String, error: String) {
        DeviceTrack.pairingFailure(identifier, error)
    }

    /**
     * The when has only an else branch, so every event passed here is ignored.
     */
    override fun trackEvent(event: NavigationFlowEvent) {
        when (event) {
            else -> {}
        }
    }

    /**
     * Uses the same view event as BackendServiceTracker, so device and service flows report views
     * identically.
     */
    override fun trackView(identifier: String, name: String) {
        Track.ConnectionFlow.trackFlowView(identifier, name)
    }

}
