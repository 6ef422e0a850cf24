/*
 * Implements ConnectionFlowEventTracker by forwarding each call to static tracking helpers. View
 * events go to this package's Track.ConnectionFlow, the pairing outcomes go to Track.Device in
 * com.meldalio.android.track, and generic navigation events are dropped.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.tracking

import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEvent

import javax.inject.Inject

class BluetoothHardwareTracker @Inject constructor() : ConnectionFlowEventTracker {

    override fun trackView(identifier: String, name: String) {
        // The unqualified Track here is the Track object from this package, not the fully
        // qualified one used below.
        Track.ConnectionFlow.trackFlowView(identifier, name)
    }

    override fun pairingCancelled(identifier: String, step: String) {
        com.meldalio.android.track.Track.Device.pairingCancelled(identifier, step)
    }

    override fun pairingFailure(identifier: String, error: String) {
        com.meldalio.android.track.Track.Device.pairingFailure(identifier, error)
    }

    override fun pairingActivated(identifier: String) {
        com.meldalio.android.track.Track.Device.pairingActivated(identifier)
    }

    override fun pairingDeactivated(identifier: String) {
        com.meldalio.android.track.Track.Device.pairingDeactivated(identifier)
    }

    override fun pairingSuccessful(identifier: String) {
        com.meldalio.android.track.Track.Device.pairingSuccessful(identifier)
    }

    /**
     * The body is empty, so events that DefaultConnectionFlowTracker passes on through its else
     * branch are discarded.
     */
    override fun trackEvent(event: NavigationFlowEvent) {
    }
}
