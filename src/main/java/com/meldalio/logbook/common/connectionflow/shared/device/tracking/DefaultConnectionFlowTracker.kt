/*
 * Turns the navigation events of one connection flow into analytics calls. setFlowIdentifier must
 * run before processEvent reaches any branch that reads the lateinit id, or Kotlin throws
 * UninitializedPropertyAccessException. View transitions update lastScreen and the breadcrumb
 * trail, and cancel transitions report lastScreen as the step. ConnectionFlowEvents map to pairing
 * outcomes, FlowEnd sends the collected breadcrumbs, and any other event goes to
 * eventTracker.trackEvent.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.tracking

import com.meldalio.logbook.common.connectionflow.shared.device.api.ConnectionFlowTracker
import com.meldalio.logbook.common.connectionflow.shared.device.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.legacy.navigation.android.api.DefaultBreadcrumbCollector
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowEnd
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowStateTransition
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowStateTransitionIntention
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEvent
import com.meldalio.logbook.common.legacy.navigation.android.api.StateTransition
import com.meldalio.logbook.common.legacy.navigation.android.api.ViewTransition

/**
 * Tracks this kind of events:
 * - pairingCancelled -> FlowStateTransition with CANCEL intention
 * - trackView | pairing failure -> ViewTransition
 * - pairing activated | deactivated | successful -> ConnectionFlowEvent
 * - breadcrumbs -> collected on every view, tracked at the flow end
 */
class DefaultConnectionFlowTracker(
    private val eventTracker: ConnectionFlowEventTracker,
    private val breadcrumbTracker: DefaultBreadcrumbCollector
) : ConnectionFlowTracker {
    /**
     * Used as identifier for every track event in the given flow
     */
    private lateinit var id: String
    /**
     * Holds the name of the most recent view or error screen. If a cancel arrives before any
     * ViewTransition, pairingCancelled receives this initial value.
     */
    private var lastScreen = ""

    override fun setFlowIdentifier(id: String) {
        this.id = id
    }

    override fun processEvent(event: NavigationFlowEvent) {
        // Events that match none of the four listed types are passed unchanged to
        // eventTracker.trackEvent.
        when (event) {
            is FlowEnd -> trackFlowEnd()
            is StateTransition -> trackStateTransition(event.flowStateTransition)
            is ViewTransition -> trackViewTransition(event)
            is ConnectionFlowEvent -> trackConnectionFlowEvent(event)
            else -> eventTracker.trackEvent(event)
        }
    }

    private fun trackStateTransition(flowStateTransition: FlowStateTransition) {
        // Only CANCEL intentions are reported, and other state transitions are ignored. For
        // example, cancelling after a view named Search sends pairingCancelled(id, "Search").
        if (flowStateTransition.intention == FlowStateTransitionIntention.CANCEL) {
            eventTracker.pairingCancelled(id, lastScreen)
        }
    }

    private fun trackViewTransition(flowStateTransition: ViewTransition) {
        // This is set before the meta check, so error screens also become lastScreen and a
        // breadcrumb, and a later cancel reports an error screen as its step.
        lastScreen = flowStateTransition.meta.name
        breadcrumbTracker.addBreadcrumb(lastScreen)
        // A View sends trackView and an Error sends pairingFailure. Any other meta kind is still
        // added to the breadcrumbs but reports nothing else.
        when (flowStateTransition.meta) {
            is FlowViewMeta.View -> {
                eventTracker.trackView(id, lastScreen)
            }
            is FlowViewMeta.Error -> eventTracker.pairingFailure(id, lastScreen)
        }
    }

    private fun trackFlowEnd() {
        // The breadcrumbs collected over the whole flow are sent only here, once per FlowEnd,
        // under the flow id.
        breadcrumbTracker.trackBreadcrumbs(id)
    }

    private fun trackConnectionFlowEvent(connectionFlowEvent: ConnectionFlowEvent) {
        // Other ConnectionFlowEvent values fall to else and are not reported.
        when (connectionFlowEvent) {
            ConnectionFlowEvent.ACTIVATION -> eventTracker.pairingActivated(id)
            ConnectionFlowEvent.DEACTIVATION -> eventTracker.pairingDeactivated(id)
            ConnectionFlowEvent.SUCCESS -> eventTracker.pairingSuccessful(id)
            else -> Unit
        }
    }
}
