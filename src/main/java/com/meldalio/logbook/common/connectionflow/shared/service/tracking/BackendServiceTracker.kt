/*
 * Reports connection-flow callbacks for backend services by passing each pairing callback to the
 * matching ServiceConnectionFlowTrack call. As a result, pairing shows up in analytics as service
 * authentication start, success, cancellation, error or disconnect. Among generic navigation
 * events, only BackendServiceFlowEvent.Failure gets its own handling, and views go to the shared
 * connection-flow view event.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.tracking

import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectionFlowEventTracker
import com.meldalio.logbook.common.connectionflow.shared.tracking.Track
import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEvent

class BackendServiceTracker : ConnectionFlowEventTracker {

    override fun pairingActivated(identifier: String) {
        ServiceConnectionFlowTrack.authenticationStart(identifier)
    }

    override fun pairingSuccessful(identifier: String) {
        ServiceConnectionFlowTrack.authenticationSuccess(identifier)
    }

    override fun pairingDeactivated(identifier: String) {
        ServiceConnectionFlowTrack.disconnect(identifier)
    }

    override fun pairingCancelled(identifier: String, step: String) {
        ServiceConnectionFlowTrack.connectionCancelled(identifier, step)
    }

    override fun pairingFailure(identifier: String, error: String) {
        ServiceConnectionFlowTrack.connectionError(identifier, error)
    }

    /**
     * Any event other than a backend Failure is ignored without tracking anything.
     */
    override fun trackEvent(event: NavigationFlowEvent) =
        when (event) {
            is BackendServiceFlowEvent.Failure -> trackBackendServiceFailure(event)
            else -> {}
        }

    /**
     * The failure's serviceType becomes the service and its message becomes the reason of the
     * unsuccessful authentication event.
     */
    private fun trackBackendServiceFailure(failure: BackendServiceFlowEvent.Failure) =
        ServiceConnectionFlowTrack.authenticationUnsuccessful(failure.serviceType, failure.message)

    override fun trackView(identifier: String, name: String) {
        Track.ConnectionFlow.trackFlowView(identifier, name)
    }
}
