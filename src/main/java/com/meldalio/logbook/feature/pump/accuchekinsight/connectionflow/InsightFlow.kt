/*
 * Assembles the Accu-Chek Insight connection flow each time a flow is requested, by handing
 * injected coordinators and resource objects to the shared ConnectionFlow builder. The overview
 * coordinator and state machine seed the builder, then the scan, Insight connection and success
 * coordinators are attached as the discovery, connection and end stages. A tracker tied to
 * AccuChekInsightDeviceModel is added. Screen resources come from three providers: the
 * Insight-specific provider, the common device provider and the pump provider. Each resource is
 * registered under its class and a string id before build produces the Flow.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlow
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine
import com.meldalio.logbook.common.connectionflow.shared.DefaultModalViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.device.pump.PumpConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDeviceFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.ScanSetupFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ConnectableDeviceFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanViewFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.api.Flow
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowContext
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCreator
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.feature.pump.accuchekinsight.AccuChekInsightDeviceModel
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.InsightConnectionCoordinator
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.InsightConnectionFlowRes
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.InsightConnectionFlowResIds
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.inapp.InsightConfirmCodeInAppFlowRes
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.onpump.InconsistentInsightPairingStateFlowRes

/**
 * Holds only injected collaborators and keeps no mutable state, so every createFlow call works
 * from the same coordinators and providers.
 */
class InsightFlow(
    private val overviewCoordinator: DeviceOverviewCoordinator,
    private val scanCoordinator: ScanCoordinator,
    private val connectionCoordinator: InsightConnectionCoordinator,
    private val successCoordinator: SuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val pumpResourceProvider: PumpConnectionFlowResourceProvider,
    private val resourceProvider: InsightFlowResourceProvider,
) : FlowCreator {

    /**
     * The builder chain adds the coordinators in this order: overview and state machine, then
     * discovery, connection and end. Every call asks the providers for fresh resource objects and
     * also constructs new ExtrasFlowRes and InconsistentInsightPairingStateFlowRes instances.
     * Several entries share InfoViewFlowRes::class, including success, the general error, the
     * Bluetooth and location errors, and the Insight pairing outcomes. The id string is therefore
     * what sets those entries apart. The ids are written here as literals or taken from
     * CommonFlowResIds and InsightConnectionFlowResIds.
     */
    override fun createFlow(context: FlowContext): Flow =
        ConnectionFlow.initialiseWith(context, overviewCoordinator, stateMachine)
            .addDiscoveryCoordinator(scanCoordinator)
            .addConnectionCoordinator(connectionCoordinator)
            .addEndCoordinator(successCoordinator)
            .trackWith(
                commonResourceProvider.createTracker(
                    deviceModel = AccuChekInsightDeviceModel,
                )
            )
            .addResource(DeviceOverviewFlowRes::class, resourceProvider.createOverviewFlowRes(), "device_overview.resource")
            .addResource(DisconnectDeviceFlowRes::class, resourceProvider.createDisconnectDeviceFlowRes(), "device_overview.resource.disconnect")
            .addResource(ScanSetupFlowRes::class, commonResourceProvider.createScanSetupFlowRes(), "scansetup.resource")
            .addResource(BulletListViewFlowRes::class, commonResourceProvider.createScanSetupLearnMoreFlowRes(), "scansetup.learn_more")
            .addResource(ScanViewFlowRes::class, resourceProvider.createScanFlowRes(), "scan.resource")
            .addResource(InfoViewFlowRes::class, pumpResourceProvider.createSuccessFlowRes(), "success.resource")
            .addResource(InfoViewFlowRes::class, pumpResourceProvider.createGeneralErrorFlowRes(), CommonFlowResIds.GeneralError.id)
            .addResource(InfoViewFlowRes::class, pumpResourceProvider.createBluetoothDisabledSearchingErrorFlowRes(), "error.bluetooth_disabled.searching")
            .addResource(InfoViewFlowRes::class, pumpResourceProvider.createBluetoothDisabledPairingErrorFlowRes(), "error.bluetooth_disabled.pairing")
            .addResource(InfoViewFlowRes::class, pumpResourceProvider.createLocationDisabledErrorFlowRes(), "error.location_disabled")
            .addResource(ConnectableDeviceFlowRes::class, commonResourceProvider.createConnectableDeviceFlowRes(), "connectable_device.resource")
            .addResource(InsightConfirmCodeInAppFlowRes::class, resourceProvider.createConfirmCodeInAppFlowRes(), InsightConnectionFlowResIds.ConfirmInApp.id)
            .addResource(InsightConnectionFlowRes::class, resourceProvider.createConnectionFlowRes(), InsightConnectionFlowResIds.Connection.id)
            .addResource(DefaultModalViewFlowRes::class, commonResourceProvider.createPermissionDeniedFlowRes(), "scansetup.permission_denied")
            .addResource(InfoViewFlowRes::class, pumpResourceProvider.createCantRemovePairedPumpFlowRes(), InsightConnectionFlowResIds.CantRemovePairing.id)
            .addResource(InfoViewFlowRes::class, pumpResourceProvider.createCodeRejectedFlowRes(), InsightConnectionFlowResIds.CodeRejected.id)
            .addResource(InfoViewFlowRes::class, pumpResourceProvider.createBolusGivingRemotePresentFlowRes(), InsightConnectionFlowResIds.BolusGivingRemotePresent.id)
            .addResource(InfoViewFlowRes::class, pumpResourceProvider.createIncompatibleVersionsFlowRes(), InsightConnectionFlowResIds.IncompatibleVersions.id)
            .addResource(ExtrasFlowRes::class, ExtrasFlowRes(), "extras.resource")
            .addResource(
                InconsistentInsightPairingStateFlowRes::class,
                InconsistentInsightPairingStateFlowRes(),
                InsightConnectionFlowResIds.InconsistentPairingState.id
            )
            .build()

    /**
     * String constants that identify this flow and its scanner factory.
     */
    companion object {
        const val ID = "InsightFlow"
        // InsightFlowResourceProvider.createScanFlowRes passes this value as scannerFactoryId, so
        // the scan screen built for this flow refers to this exact string.
        const val INSIGHT_FACTORY_ID = "InsightFactory"
    }
}
