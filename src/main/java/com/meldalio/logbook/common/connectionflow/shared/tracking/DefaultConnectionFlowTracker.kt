/*
 * Turns the navigation events of a connection flow into analytics calls. processEvent matches each
 * event type and routes it to the pairing, view or generic-event callbacks of the injected
 * ConnectionFlowEventTracker. Every screen seen, whether a view or an error, updates lastScreen
 * and is added to the breadcrumb collector. That way a later cancel can report the furthest screen
 * reached, and a flow end can send the whole breadcrumb path. setFlowIdentifier must be called
 * before any event that reports with id.
 */
package com.meldalio.logbook.common.connectionflow.shared.tracking

import com.meldalio.logbook.common.connectionflow.shared.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.legacy.navigation.android.api.DefaultBreadcrumbCollector
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowEnd
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowStateTransition
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowStateTransitionIntention
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEvent
import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEventCancel
import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEventError
import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEventView
import com.meldalio.logbook.common.legacy.navigation.android.api.StateTransition
import com.meldalio.logbook.common.legacy.navigation.android.api.ViewTransition

import annotations.LegacyTransitionApi

class DefaultConnectionFlowTracker(
    private val eventTracker: ConnectionFlowEventTracker,
    private val breadcrumbTracker: DefaultBreadcrumbCollector
) : ConnectionFlowTracker {

    /**
     * Set by setFlowIdentifier. Reading it before then throws
     * UninitializedPropertyAccessException, so the identifier must be set before the first event
     * that reports.
     */
    private lateinit var id: String
    /**
     * Name of the most recent screen. It stays empty if a cancel arrives before any view, in which
     * case the cancel is reported with an empty step.
     */
    private var lastScreen = ""

    override fun setFlowIdentifier(id: String) {
        this.id = id
    }

    /**
     * Branches are tried from top to bottom, so an event implementing several of these types takes
     * the first matching branch. Anything unmatched, such as BackendServiceFlowEvent.Failure, is
     * passed on to eventTracker.trackEvent.
     */
    override fun processEvent(event: NavigationFlowEvent) {
        when (event) {
            is StateTransition -> trackStateTransition(event.flowStateTransition)
            is ViewTransition -> trackViewTransition(event)
            is FlowEnd -> trackFlowEnd()
            is ConnectionFlowEvent -> trackConnectionFlowEvent(event)
            is NavigationFlowEventView -> trackNavigationView(event)
            is NavigationFlowEventError -> trackNavigationError(event)
            is NavigationFlowEventCancel -> trackNavigationCancel()
            else -> eventTracker.trackEvent(event)
        }
    }

    /**
     * Only a CANCEL intention leads to a call, which reports the last screen as the step where the
     * flow was cancelled; other intentions are ignored.
     */
    @LegacyTransitionApi
    private fun trackStateTransition(flowStateTransition: FlowStateTransition) {
        when (flowStateTransition.intention) {
            FlowStateTransitionIntention.CANCEL -> eventTracker.pairingCancelled(id, lastScreen)
            else -> {}
        }
    }

    @LegacyTransitionApi
    private fun trackViewTransition(event: ViewTransition) {
        // The screen is recorded before tracking, so both meta branches report the new name, and a
        // later cancel reports this screen as the furthest step.
        lastScreen = event.meta.name
        breadcrumbTracker.addBreadcrumb(lastScreen)
        val viewMeta = event.meta
        // An Error meta reports a pairing failure whose error text is the screen name, not an
        // error message.
        when (viewMeta) {
            is FlowViewMeta.View -> eventTracker.trackView(id, lastScreen)
            is FlowViewMeta.Error -> eventTracker.pairingFailure(id, lastScreen)
        }
    }

    private fun trackNavigationCancel() {
        eventTracker.pairingCancelled(id, lastScreen)
    }

    /**
     * An error screen is treated like a view: it becomes lastScreen and a breadcrumb. For example,
     * views a and b followed by an error on e leave breadcrumbs a, b, e.
     */
    private fun trackNavigationError(event: NavigationFlowEventError) {
        lastScreen = event.viewId
        breadcrumbTracker.addBreadcrumb(lastScreen)
        eventTracker.pairingFailure(id, event.viewId)
    }

    private fun trackNavigationView(event: NavigationFlowEventView) {
        lastScreen = event.viewId
        breadcrumbTracker.addBreadcrumb(lastScreen)
        eventTracker.trackView(id, event.viewId)
    }

    /**
     * Sends the breadcrumbs collected so far under this flow id; lastScreen is left unchanged.
     */
    private fun trackFlowEnd() {
        breadcrumbTracker.trackBreadcrumbs(this.id)
    }

    /**
     * Each constant maps to exactly one pairing callback that carries only the flow id.
     */
    private fun trackConnectionFlowEvent(event: ConnectionFlowEvent) {
        when (event) {
            ConnectionFlowEvent.ACTIVATION -> eventTracker.pairingActivated(id)
            ConnectionFlowEvent.SUCCESS -> eventTracker.pairingSuccessful(id)
            ConnectionFlowEvent.DEACTIVATION -> eventTracker.pairingDeactivated(id)
        }
    }
}
