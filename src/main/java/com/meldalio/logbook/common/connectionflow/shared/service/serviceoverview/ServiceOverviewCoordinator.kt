/*
 * Coordinates the service overview step of a connection flow. On start it shows the overview page,
 * whose callbacks lead to the next step, a slide-in disconnect prompt, a connection error view or
 * cancellation. The disconnect prompt can in turn open a disconnection error view. Both error
 * views offer one positive action and a close icon, and each of them cancels the flow. Every
 * screen's title is read from the ServiceOverviewFlowRes registered under SERVICE_OVERVIEW_RES.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview

import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowState
import com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt.DisconnectServicePromptCallback
import com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt.DisconnectServicePromptView
import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.PositiveOnlyCallback
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.notification.ui.NotificationsDisabledAlertNavigator
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

class ServiceOverviewCoordinator(
    private val notificationsDisabledAlertNavigator: NotificationsDisabledAlertNavigator,
    private val resourceProvider: ResourceProvider,
) : FlowCoordinator() {

    override fun onStart() {
        showOverviewPage()

        // The notification alert is only considered when this step is entered from the END state;
        // any other entry shows just the overview page.
        if (stateTransition.fromState == ConnectionFlowState.END) {
            when (serviceOverViewFlowRes.connectedServiceType) {
                // Google Fit is the only service type here that asks the navigator to show the
                // alert when needed; the other types do nothing.
                ConnectedServiceType.GOOGLE_FIT ->
                    notificationsDisabledAlertNavigator.showIfNeeded(resourceProvider.getMarkdown(R.string.allowNotifications_googleFit))

                ConnectedServiceType.GOOGLE_HEALTH_CONNECT -> Unit
                ConnectedServiceType.ROCHEDIABETES_CARE_PLATFORM -> Unit
                ConnectedServiceType.CGM_SIMULATOR -> Unit
            }
        }
    }

    private fun showOverviewPage() {
        // Callbacks are passed by position, so their order is goNext, onDisconnect,
        // onConnectionError, cancel.
        val callbacks = ServiceOverviewCallback(
            this::goNext,
            this::onDisconnect,
            this::onConnectionError,
            this::cancel,
        )
        presentView(
            ServiceOverviewView.ID,
            FlowViewMeta.View("ServiceOverview"),
            callbacks,
            SERVICE_OVERVIEW_RES,
            requestedAnimationType,
        ) {
            title = Title.TitleRes(serviceOverViewFlowRes.title)
            // The overview's back icon goes back a step, while the error views below close the
            // flow with a close icon.
            homeAction = HomeAction.Action(HomeAction.Icon.BACK, this@ServiceOverviewCoordinator::goBack)
        }
    }

    private fun onDisconnect() {
        val callbacks = DisconnectServicePromptCallback(
            {},
            {},
            this::onDisconnectionError,
        )
        // The prompt slides in over the overview and reads its resources under
        // CONFIRM_DISCONNECT_RES.
        presentSlideInView(
            DisconnectServicePromptView.ID,
            FlowViewMeta.View(DISCONNECT_PROMPT),
            callbacks,
            CONFIRM_DISCONNECT_RES,
        )
    }

    private fun onConnectionError() {
        // The error view's only action cancels the flow instead of retrying.
        val callbacks = PositiveOnlyCallback(this::cancel)
        presentInfoView(
            "default",
            FlowViewMeta.Error(CONNECTION_ERROR),
            callbacks,
            CommonFlowResIds.ConnectOfflineError.id,
        ) {
            title = Title.TitleRes(serviceOverViewFlowRes.title)
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE, this@ServiceOverviewCoordinator::cancel)
        }
    }

    private fun onDisconnectionError() {
        val callbacks = PositiveOnlyCallback(this::cancel)
        presentInfoView(
            "default",
            FlowViewMeta.Error(DISCONNECTION_ERROR),
            callbacks,
            CommonFlowResIds.DisconnectOfflineError.id,
        ) {
            title = Title.TitleRes(serviceOverViewFlowRes.title)
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE, this@ServiceOverviewCoordinator::cancel)
        }
    }

    /**
     * This is looked up in the registry again on each access. A null entry or an entry of another
     * type makes the cast throw.
     */
    private val serviceOverViewFlowRes: ServiceOverviewFlowRes
        get() =
            flowResRegistry.get(ServiceOverviewFlowRes::class, SERVICE_OVERVIEW_RES) as ServiceOverviewFlowRes

    companion object {
        /**
         * These keys are public, so whatever registers the resources can use the same names.
         */
        const val SERVICE_OVERVIEW_RES = "backend_service_overview_resource"
        const val CONFIRM_DISCONNECT_RES = "confirm_disconnect_resource"

        /**
         * These names go into FlowViewMeta to tell the two error views and the prompt apart.
         */
        private const val CONNECTION_ERROR = "ConnectionError"
        private const val DISCONNECTION_ERROR = "DisconnectionError"
        private const val DISCONNECT_PROMPT = "DisconnectPromptView"
    }
}
