/*
 * DefaultConnectionFlowTracker reports to this contract. Every identifier is the flow id.
 * trackView and pairingFailure receive a screen name, and pairingCancelled receives the last
 * screen reached.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.tracking

import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEvent

interface ConnectionFlowEventTracker {

    fun trackView(identifier: String, name: String)

    fun pairingCancelled(identifier: String, step: String)

    fun pairingFailure(identifier: String, error: String)

    fun pairingActivated(identifier: String)

    fun pairingDeactivated(identifier: String)

    fun pairingSuccessful(identifier: String)

    fun trackEvent(event: NavigationFlowEvent)
}
