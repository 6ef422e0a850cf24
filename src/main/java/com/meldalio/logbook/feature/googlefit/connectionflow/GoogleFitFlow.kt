/*
 * Builds the Google Fit connection flow. createFlow starts a ConnectionFlow from the overview
 * coordinator and state machine, chains the connection and success coordinators, attaches a
 * GOOGLE_FIT tracker and registers each screen resource by class and string id before build. The
 * shared ConnectedServicesFlowResourceProvider supplies the offline snackbars and the success and
 * error info views. GoogleFitFlowResourceProvider supplies the overview, connector, disconnect
 * prompt and permission resources. The ids are lookup keys read elsewhere;
 * GoogleFitConnectionViewModel fetches its connector by "connectable_service.resource", so
 * renaming an id needs the matching change at its reader.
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

class GoogleFitFlow(
    private val overviewCoordinator: ServiceOverviewCoordinator,
    private val connectionCoordinator: GoogleFitConnectionCoordinator,
    private val successCoordinator: SuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: ConnectedServicesFlowResourceProvider,
    private val resourceProvider: GoogleFitFlowResourceProvider
) : FlowCreator {

    /**
     * Runs once at construction, so the shared provider has the Google Fit product name before any
     * createFlow call builds resources from it.
     */
    init {
        commonResourceProvider.setBackendServiceName(R.string.backendServiceProductGoogleFit)
    }

    /**
     * Every call runs all resource factories again and builds a separate flow; nothing is cached
     * between calls.
     */
    override fun createFlow(context: FlowContext): Flow {
        // Three SnackbarFlowRes and two InfoViewFlowRes entries share a class, so the string id is
        // what tells them apart at lookup; two entries with the same class and id would collide.
        return ConnectionFlow.initialiseWith(context, overviewCoordinator, stateMachine)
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

    companion object {
        /**
         * Identifier constant for this flow; nothing in this class reads it.
         */
        const val ID = "GoogleFitFlow"
    }
}
