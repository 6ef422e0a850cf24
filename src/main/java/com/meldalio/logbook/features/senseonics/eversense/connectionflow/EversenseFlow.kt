/*
 * Assembles the Eversense connection flow from shared coordinators and resources. When the class
 * is constructed, it registers the service name with the shared resource provider. createFlow then
 * starts a ConnectionFlow on the overview coordinator and state machine, adds the web view
 * coordinator as a pre-connection step and the success coordinator as the end step, and attaches a
 * tracker for this service type. It also registers each resource under its class and a string id.
 * Resources come from two providers: the Eversense-specific one and the one shared by backend
 * services.
 */
package com.meldalio.logbook.features.senseonics.eversense.connectionflow

import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlow
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectedServicesFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.service.ServiceConnectorFlowRes
import com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt.DisconnectServicePromptFlowRes
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewCoordinator
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.service.webviewserviceconnection.WebViewServiceConnectionCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.SnackbarFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.api.Flow
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowContext
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCreator
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.features.senseonics.eversense.R
import javax.inject.Inject

/**
 * Every dependency arrives by injection. The two resource providers split the work between
 * resources specific to Eversense and resources common to all backend services.
 */
class EversenseFlow @Inject constructor(
    private val serviceOverviewCoordinator: ServiceOverviewCoordinator,
    private val webViewServiceConnectionCoordinator: WebViewServiceConnectionCoordinator,
    private val successCoordinator: SuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: ConnectedServicesFlowResourceProvider,
    private val resourceProvider: EversenseFlowResourceProvider
) : FlowCreator {

    /**
     * Runs when the object is built, so the shared provider already holds this name before
     * createFlow asks it for the tracker and the shared resources.
     */
    init {
        commonResourceProvider
            .setBackendServiceName(R.string.connected_service_senseonics_eversense_name)
    }

    /**
     * Each call builds a new flow and asks both providers for fresh resource objects. Resources
     * are keyed by class and id together. Three InfoViewFlowRes entries share one class, so only
     * their ids tell the wrong-credentials, error and success screens apart. The two snackbar ids
     * come from CommonFlowResIds rather than literals.
     */
    override fun createFlow(context: FlowContext): Flow =
        ConnectionFlow
            .initialiseWith(context, serviceOverviewCoordinator, stateMachine)
            .addPreConnectionCoordinator(webViewServiceConnectionCoordinator)
            .addEndCoordinator(successCoordinator)
            .trackWith(commonResourceProvider.createTracker(ConnectedServiceType.SENSEONICS_EVERSENSE))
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
                InfoViewFlowRes::class,
                resourceProvider.createCancelResource(),
                "backend.service.wrong.credentials.resource"
            )
            .addResource(
                InfoViewFlowRes::class,
                commonResourceProvider.createErrorResource(),
                "backend.service.error.resource"
            )
            .addResource(
                InfoViewFlowRes::class,
                commonResourceProvider.createSuccessConnectionResource(),
                "success.resource"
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
                DisconnectServicePromptFlowRes::class,
                resourceProvider.createDisconnectServicePromptResource(),
                "confirm_disconnect_resource"
            )
            .build()

    companion object {
        // Compile-time string constant, reachable as EversenseFlow.ID without an instance.
        const val ID = "EversenseFlow"
    }
}
