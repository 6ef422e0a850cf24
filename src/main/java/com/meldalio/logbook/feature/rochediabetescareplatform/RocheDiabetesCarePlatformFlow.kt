package com.meldalio.logbook.feature.rochediabetescareplatform

import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectionflow.shared.CommonConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlow
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowState
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectedServicesFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.service.ServiceConnectorFlowRes
import com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt.DisconnectServicePromptFlowRes
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewCoordinator
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewFlowRes
import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsCoordinator
import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsViewFlowRes
import com.meldalio.logbook.common.crossmodulenavigation.RDCPDataSharingFlowEntryPoint
import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.SnackbarFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.api.Flow
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowContext
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCreator
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.common.strings.R.string as CommonStrings
import com.meldalio.logbook.feature.rochediabetescareplatform.connect.RdcpConnectCoordinator
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkCoordinator
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkFlowRes

/**
 * Builds the connection flow for the Roche Diabetes Care Platform service on the shared
 * ConnectionFlow builder. The flow starts at the service overview. It runs the RDCP link
 * coordinator before connection and the connect coordinator for connection, and it ends at the
 * success coordinator. Each addResource registers the configuration for a screen or message under
 * a class and an id string, and the flow's resource registry is later queried by that class and
 * id. The entry point mapper mutates some of the registered resources and picks the starting
 * ConnectionFlowState.
 */
class RocheDiabetesCarePlatformFlow(
    private val overviewCoordinator: ServiceOverviewCoordinator,
    private val rdcpLinkCoordinator: RdcpLinkCoordinator,
    private val rdcpConnectCoordinator: RdcpConnectCoordinator,
    private val successCoordinator: SuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val rdcpResourceProvider: RocheDiabetesCarePlatformFlowResourceProvider,
    private val commonServiceResourceProvider: ConnectedServicesFlowResourceProvider,
    private val commonResourceProvider: CommonConnectionFlowResourceProvider,
) : FlowCreator {

    init {
        // Runs once at construction, so the name is set before createFlow asks this provider for
        // the tracker and for its shared resources.
        commonServiceResourceProvider.setBackendServiceName(CommonStrings.rdcp_service_title)
    }

    /**
     * Each call creates a new flow and new resources from the providers. The offline error id is
     * registered twice, once as an InfoViewFlowRes and once as a SnackbarFlowRes. The two are told
     * apart only by their class.
     */
    override fun createFlow(context: FlowContext): Flow =
        ConnectionFlow
            .initialiseWith(context, overviewCoordinator, stateMachine)
            .trackWith(commonServiceResourceProvider.createTracker(ConnectedServiceType.ROCHEDIABETES_CARE_PLATFORM))
            .addPreConnectionCoordinator(rdcpLinkCoordinator)
            .addConnectionCoordinator(rdcpConnectCoordinator)
            .addEndCoordinator(successCoordinator)
            .addResource(
                ServiceOverviewFlowRes::class,
                rdcpResourceProvider.createServiceOverviewFlowRes(),
                "backend_service_overview_resource"
            )
            .addResource(
                DisconnectServicePromptFlowRes::class,
                rdcpResourceProvider.createDisconnectServicePromptResource(),
                "confirm_disconnect_resource"
            )
            .addResource(
                RdcpLinkFlowRes::class,
                rdcpResourceProvider.createRdcpLinkRes(),
                RdcpLinkCoordinator.ResId.RDCP.id
            )
            .addResource(
                InfoViewFlowRes::class,
                rdcpResourceProvider.createLinkAccountsInfoRes(),
                RdcpLinkCoordinator.ResId.LinkAccountsInfo.id
            )
            .addResource(
                InfoViewFlowRes::class,
                rdcpResourceProvider.createNoAccountErrorInfoRes(),
                RdcpLinkCoordinator.ResId.NoAccountErrorInfo.id
            )
            .addResource(
                InfoViewFlowRes::class,
                rdcpResourceProvider.createAlreadyLinkedInfoRes(),
                RdcpLinkCoordinator.ResId.AlreadyLinkedErrorInfo.id
            )
            .addResource(
                ConsentsViewFlowRes::class,
                rdcpResourceProvider.createConsentsFlowRes(),
                ConsentsCoordinator.ResId.Consents.id
            )
            .addResource(
                InfoViewFlowRes::class,
                commonServiceResourceProvider.createSuccessConnectionResource(),
                "success.resource"
            )
            .addResource(
                InfoViewFlowRes::class,
                commonResourceProvider.createOfflineInfoViewFlowRes(),
                CommonFlowResIds.ConnectOfflineError.id
            )
            .addResource(
                SnackbarFlowRes::class,
                commonServiceResourceProvider.createConnectOfflineResource(),
                CommonFlowResIds.ConnectOfflineError.id
            )
            .addResource(
                SnackbarFlowRes::class,
                commonServiceResourceProvider.createDisconnectOfflineResource(),
                CommonFlowResIds.DisconnectOfflineError.id
            )
            .addResource(
                InfoViewFlowRes::class,
                rdcpResourceProvider.createGeneralErrorFlowRes(),
                CommonFlowResIds.GeneralError.id
            )
            .addResource(
                ServiceConnectorFlowRes::class,
                rdcpResourceProvider.createConnectedServiceFlowRes(),
                "connectable_service.resource"
            )
            .onEntryPointMapper { entryPoint ->
                val res = context.flowResRegistry.get(
                    RdcpLinkFlowRes::class,
                    RdcpLinkCoordinator.ResId.RDCP.id
                ) as RdcpLinkFlowRes
                // The mapper hands data to later steps by setting fields on resources fetched from
                // the registry rather than by passing it along. It then returns the state the flow
                // should begin in.
                when {
                    // A set-password link carries a token. It skips the overview and starts at
                    // PRE_CONNECTION, where the link coordinator runs with the SetPassword entry
                    // point.
                    entryPoint is RDCPDataSharingFlowEntryPoint.RdcpLinkSetPassword -> {
                        res.entryPoint = RdcpLinkCoordinator.EntryPoint.SetPassword(entryPoint.token)
                        ConnectionFlowState.PRE_CONNECTION
                    }
                    // A connect link starts at the overview (INITIAL). The rocheId is stored on
                    // the link resource for when the flow reaches the link step.
                    entryPoint is RDCPDataSharingFlowEntryPoint.RdcpLinkConnect -> {
                        res.entryPoint = RdcpLinkCoordinator.EntryPoint.Connect(entryPoint.rocheId)
                        ConnectionFlowState.INITIAL
                    }
                    // Leaves the link resource's entry point unchanged and only lets the overview
                    // offer a skip-for-now option.
                    entryPoint is RDCPDataSharingFlowEntryPoint.OverviewWithSkipOption -> {
                        (context.flowResRegistry.get(
                            ServiceOverviewFlowRes::class,
                            "backend_service_overview_resource"
                        ) as ServiceOverviewFlowRes)
                            .skipForNowPossible = true
                        ConnectionFlowState.INITIAL
                    }
                    else -> ConnectionFlowState.INITIAL
                }
            }
            .build()

    companion object {
        // @JvmStatic gives Java callers a static getter for ID, so they do not need to go through
        // Companion.
        @JvmStatic
        val ID = "RocheDiabetesCarePlatformFlow"
    }
}
