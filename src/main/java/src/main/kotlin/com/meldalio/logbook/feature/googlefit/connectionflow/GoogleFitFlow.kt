/*
 * Assembles the navigation flow for connecting Google Fit. The flow starts at the service overview
 * and uses the given state machine, then adds the connection coordinator, the success coordinator
 * and a tracker for GOOGLE_FIT. Resources are registered under a class and a string id, and
 * screens fetch them by those keys. For example, GoogleFitConnectionViewModel reads the connector
 * under "connectable_service.resource". Constructing the flow creator also sets the backend
 * service name on the shared resource provider, so this happens before any flow is created.
 */
package com.meldalio.logbook.feature.googlefit.connectionflow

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

internal class GoogleFitFlow(
    private val overviewCoordinator: ServiceOverviewCoordinator,
    private val connectionCoordinator: GoogleFitConnectionCoordinator,
    private val successCoordinator: SuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: ConnectedServicesFlowResourceProvider,
    private val resourceProvider: GoogleFitFlowResourceProvider,
) : FlowCreator {
    /**
     * Each call asks the providers for its resources again. Several resources share a class, such
     * as three SnackbarFlowRes and two InfoViewFlowRes, so only their string ids tell them apart.
     */
    override fun createFlow(context: FlowContext): Flow {
        return ConnectionFlow
            .initialiseWith(context, overviewCoordinator, stateMachine)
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

    /**
     * Runs once per instance, at construction. It changes state on the injected common provider,
     * which createFlow later reads resources from.
     */
    init {
        commonResourceProvider.setBackendServiceName(R.string.backendServiceProductGoogleFit)
    }

    companion object {
        const val ID: String = "GoogleFitFlow"
    }
}
