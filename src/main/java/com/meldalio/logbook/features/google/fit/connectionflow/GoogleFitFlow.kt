/*
 * Assembles the Google Fit connection flow from injected coordinators and resources. The overview
 * coordinator comes first, followed by the Google Fit connection coordinator and the success
 * coordinator at the end, all driven by the shared state machine. Events are tracked under the
 * GOOGLE_FIT service type. Screens in the flow find resources by class and string id; for example,
 * the connection view model fetches its connector through "connectable_service.resource". The
 * constructor stores the Google Fit product name on the shared resource provider, so it is present
 * before createFlow asks that provider for resources.
 */
package com.meldalio.logbook.features.google.fit.connectionflow

import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlow
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine
import com.meldalio.logbook.common.connectionflow.shared.DefaultModalViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectedServicesFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.service.ServiceConnectorFlowRes
import com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt.DisconnectServicePromptFlowRes
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewCoordinator
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.SnackbarFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.api.Flow
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowContext
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCreator
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.common.strings.R

import javax.inject.Inject

class GoogleFitFlow @Inject constructor(
    private val overviewCoordinator: ServiceOverviewCoordinator,
    private val connectionCoordinator: GoogleFitConnectionCoordinator,
    private val successCoordinator: SuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: ConnectedServicesFlowResourceProvider,
    private val resourceProvider: GoogleFitFlowResourceProvider
): FlowCreator {

    /**
     * A fixed identifier exposed for code outside this class, which itself never reads it.
     */
    companion object {
        const val ID = "GoogleFitFlow"
    }

    /**
     * Runs once at construction, so the shared provider already carries the Google Fit name
     * whenever createFlow asks it for the tracker, offline snackbars, success view or error view.
     */
    init {
        commonResourceProvider.apply {
            this.backendServiceName = R.string.backendServiceProductGoogleFit
        }
    }

    /**
     * Each call builds a new flow and asks both providers for new resource objects. Resources are
     * keyed by class plus id, so SnackbarFlowRes is registered three times and InfoViewFlowRes
     * twice, each under a different id. Code that reads them, such as the view model's connector
     * lookup, depends on these exact ids, so renaming an id here breaks the matching getFlowRes
     * call.
     */
    override fun createFlow(context: FlowContext): Flow =
        ConnectionFlow
            .initialiseWith(
                context = context,
                firstCoordinator = overviewCoordinator,
                stateMachine = stateMachine
            )
            .addConnectionCoordinator(connectionCoordinator)
            .addEndCoordinator(successCoordinator)
            .trackWith(commonResourceProvider.createTracker(ConnectedServiceType.GOOGLE_FIT))
            .addResource(
                ServiceOverviewFlowRes::class,
                resourceProvider.createOverviewFlowRes(),
                "backend_service_overview_resource"
            )
            .addResource(
                ServiceConnectorFlowRes::class,
                resourceProvider.createConnectedServiceFlowRes(),
                "connectable_service.resource"
            )
            .addResource(
                SnackbarFlowRes::class,
                commonResourceProvider.createConnectOfflineResource(),
                CommonFlowResIds.ConnectOfflineError.id
            )
            .addResource(
                SnackbarFlowRes::class,
                commonResourceProvider.createDisconnectOfflineResource(),
                CommonFlowResIds.DisconnectOfflineError.id
            )
            .addResource(
                InfoViewFlowRes::class,
                commonResourceProvider.createSuccessConnectionResource(),
                "success.resource"
            )
            .addResource(
                InfoViewFlowRes::class,
                commonResourceProvider.createErrorResource(),
                "google_fit.resource.cancelled"
            )
            .addResource(
                DisconnectServicePromptFlowRes::class,
                resourceProvider.createDisconnectServicePromptResource(),
                "confirm_disconnect_resource"
            )
            .addResource(
                DefaultModalViewFlowRes::class,
                resourceProvider.createPermissionDeniedResource(),
                "google_fit.permission_denied"
            )
            .addResource(
                SnackbarFlowRes::class,
                resourceProvider.createPermissionExplanationResource(),
                "google_fit.permission_explanation"
            )
            .build()
}
