/*
 * Assembles the Roche Diabetes Care Platform connection flow from injected coordinators and
 * resource providers. createFlow first seeds a ConnectionFlow with the overview coordinator and
 * state machine and attaches a tracker for ROCHEDIABETES_CARE_PLATFORM. It then adds the link
 * coordinator before connection, the connect coordinator for connection and the success
 * coordinator at the end. Finally it registers the resources that the steps look up by class and
 * id. Its entry-point mapper reads the entry point the flow was opened with, may write into two of
 * those registered resources, and returns the starting state.
 */
package com.meldalio.logbook.features.rochediabetescareplatform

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
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.features.rochediabetescareplatform.connect.RdcpConnectCoordinator
import com.meldalio.logbook.features.rochediabetescareplatform.link.RdcpLinkCoordinator
import com.meldalio.logbook.features.rochediabetescareplatform.link.RdcpLinkFlowRes
import javax.inject.Inject

/**
 * Each createFlow call builds a new Flow, but every Flow made from one instance of this class
 * receives the same injected coordinators, state machine and providers.
 */
public class RocheDiabetesCarePlatformFlow @Inject constructor(
    private val overviewCoordinator: ServiceOverviewCoordinator,
    private val rdcpLinkCoordinator: RdcpLinkCoordinator,
    private val rdcpConnectCoordinator: RdcpConnectCoordinator,
    private val successCoordinator: SuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val rdcpResourceProvider: RocheDiabetesCarePlatformFlowResourceProvider,
    private val commonServiceResourceProvider: ConnectedServicesFlowResourceProvider,
    private val commonResourceProvider: CommonConnectionFlowResourceProvider,
) : FlowCreator {

    /**
     * This writes into an injected provider when the object is constructed. It therefore runs
     * before createFlow can be called, so the title is already set when createFlow calls this
     * provider's factory methods.
     */
    init {
        commonServiceResourceProvider.backendServiceName = R.string.rdcp_service_title
    }

    override fun createFlow(context: FlowContext): Flow {
        // CommonFlowResIds.ConnectOfflineError.id is registered twice, once as InfoViewFlowRes and
        // once as SnackbarFlowRes, and InfoViewFlowRes appears under several ids. A resource is
        // therefore identified by its class together with its id, and the lookups in the mapper
        // below pass both. String ids such as "backend_service_overview_resource" must match their
        // lookups exactly.
        return ConnectionFlow.initialiseWith(context, overviewCoordinator, stateMachine)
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

            // Maps the entry point the flow was opened with to the state it starts in
            .onEntryPointMapper { entryPoint ->

                val linkRes = context.flowResRegistry.get(
                    RdcpLinkFlowRes::class,
                    RdcpLinkCoordinator.ResId.RDCP.id
                )

                // linkRes is fetched with the same class and id it was added under, before any
                // branch is chosen. The link branches store their entry point on it, and each
                // branch yields the state the flow starts in. Any entry point that reaches else
                // starts in INITIAL and changes no resource.
                when (entryPoint) {

                    is RDCPDataSharingFlowEntryPoint.RdcpLinkSetPassword -> {
                        // This is the only branch that starts in PRE_CONNECTION, skipping INITIAL.
                        // The token travels on the link resource.
                        linkRes.entryPoint = RdcpLinkCoordinator.EntryPoint.SetPassword(token = entryPoint.token)
                        ConnectionFlowState.PRE_CONNECTION
                    }

                    is RDCPDataSharingFlowEntryPoint.RdcpLinkConnect -> {
                        // The rocheId is kept on the link resource, but unlike set-password this
                        // entry still starts in INITIAL.
                        linkRes.entryPoint = RdcpLinkCoordinator.EntryPoint.Connect(rocheId = entryPoint.rocheId)
                        ConnectionFlowState.INITIAL
                    }

                    is RDCPDataSharingFlowEntryPoint.OverviewWithSkipOption -> {
                        // The lookup key must equal the literal used when the overview resource
                        // was added above. Setting skipForNowPossible changes that registered
                        // resource before the flow starts.
                        context.flowResRegistry.get(
                            ServiceOverviewFlowRes::class,
                            "backend_service_overview_resource"
                        ).skipForNowPossible = true
                        ConnectionFlowState.INITIAL
                    }

                    else -> ConnectionFlowState.INITIAL
                }
            }

            .build()
    }

    public companion object {
        @JvmStatic
        public val ID: String = "RocheDiabetesCarePlatformFlow"
    }
}
