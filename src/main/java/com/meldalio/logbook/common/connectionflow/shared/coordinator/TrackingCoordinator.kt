package com.meldalio.logbook.common.connectionflow.shared.coordinator

import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectionFlowTracker
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowEnd
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowStart
import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEvent
import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEventError
import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEventView

/**
 * Coordinator that reports its navigation and flow events to the given [ConnectionFlowTracker].
 *
 * @param flowIdentifier The flow identifier initially set on the tracker.
 * @param connectionFlowTracker The tracker which is used to actually fire the events.
 */
open class TrackingCoordinator<Args : DestinationArgs>(
    flowIdentifier: String,
    private val connectionFlowTracker: ConnectionFlowTracker,
) : Coordinator<Args>() {

    /**
     * The tracker gets its flow identifier when the coordinator is constructed. Events fired
     * before any changeTrackingFlowIdentifier call are therefore sent under the identifier given
     * here.
     */
    init {
        connectionFlowTracker.setFlowIdentifier(flowIdentifier)
    }

    /**
     * Changes the currently active flow identifier to the passed one.
     */
    fun changeTrackingFlowIdentifier(flowId: String) {
        // This replaces the identifier set in init for every event this coordinator processes
        // afterwards.
        connectionFlowTracker.setFlowIdentifier(flowId)
    }

    /**
     * Navigates to the destination and fires an immediate view event, or an error event for error views.
     * @param trackingViewId The identifier of the view which this navigation represents.
     * @param isErrorView Indicates if the view should be treated as an error view.
     */
    fun <Args : DestinationArgs> Navigator.goToTracked(
        destination: Destination<Args>,
        trackingViewId: String,
        isErrorView: Boolean = false,
        args: AssumableFutureLocation.() -> Args,
    ): Location {
        // A fresh location is created first so that the args lambda runs with it as receiver.
        // goToInternal then receives that same instance.
        val location = AssumableFutureLocation()
        val nextLocation = goToInternal(destination, location, location.args())

        // The event fires only after goToInternal has returned. Each call fires exactly one event,
        // either the error event or the view event, never both.
        if (isErrorView) {
            connectionFlowTracker.processEvent(NavigationFlowEventError(trackingViewId))
        } else {
            connectionFlowTracker.processEvent(NavigationFlowEventView(trackingViewId))
        }

        return nextLocation
    }

    /**
     * Same as [goToTracked] but NFC tags are ignored while this location is active.
     */
    fun <Args : DestinationArgs> Navigator.goToTrackedIgnoringNfc(
        destination: Destination<Args>,
        trackingViewId: String,
        isErrorView: Boolean = false,
        nfcScanner: NfcScanner,
        args: AssumableFutureLocation.() -> Args
    ): Location =
        goToTracked(
            destination = destination,
            trackingViewId = trackingViewId,
            isErrorView = isErrorView,
            args = args,
        ).apply {
            // NFC tags are ignored only while the location is active and are handled again once it
            // finishes. These listeners are added after goToTracked has already fired its view
            // event.
            addOnActiveListener { nfcScanner.startIgnoringNfcTags() }
            addOnFinishingListener { nfcScanner.stopIgnoringNfcTags() }
        }

    /**
     * Processes the passed [NavigationFlowEvent] through the tracker.
     */
    fun trackEvent(event: NavigationFlowEvent) {
        connectionFlowTracker.processEvent(event)
    }

    /**
     * Processes [FlowStart] event through the tracker.
     */
    fun trackFlowStart() {
        connectionFlowTracker.processEvent(FlowStart)
    }

    /**
     * Processes [FlowEnd] event through the tracker.
     */
    fun trackFlowEnd() {
        connectionFlowTracker.processEvent(FlowEnd)
    }
}
