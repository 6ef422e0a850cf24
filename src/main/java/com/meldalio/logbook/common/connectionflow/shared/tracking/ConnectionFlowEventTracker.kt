/*
 * Declares the analytics callbacks a connection flow reports to: pairing lifecycle steps keyed by
 * flow identifier, generic navigation events and screen views. BackendServiceTracker and
 * ConnectedDeviceTracker both implement it.
 */
package com.meldalio.logbook.common.connectionflow.shared.tracking

import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEvent

interface ConnectionFlowEventTracker {
    fun pairingActivated(identifier: String)
    fun pairingSuccessful(identifier: String)
    fun pairingDeactivated(identifier: String)
    fun pairingCancelled(identifier: String, step: String)
    fun pairingFailure(identifier: String, error: String)
    fun trackEvent(event: NavigationFlowEvent)
    fun trackView(identifier: String, name: String)
}
