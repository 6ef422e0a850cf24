/*
 * Builds the navigation Flow for connecting an Accu-Chek Insight pump by feeding injected
 * coordinators and a state machine into the ConnectionFlow builder. Control is arranged in four
 * coordinator slots: device overview first, scan-based discovery, the Insight-specific connection,
 * and a Bluetooth success end. Each screen or error state takes its content from a resource object
 * registered against its class together with a string id, so one class such as InfoViewFlowRes can
 * back several states. Content comes from the shared device provider, the pump provider and
 * InsightFlowResourceProvider, while two resources are constructed inline.
 */
package com.meldalio.logbook.features.accuchek.insight

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlow
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine
import com.meldalio.logbook.common.connectionflow.shared.DefaultModalViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.connectionflow.shared.coordinator.BluetoothDeviceSuccessCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.device.pump.PumpConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDeviceFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.EnsureBtLocationFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ConnectableDeviceFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanViewFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.api.Flow
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowContext
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCreator
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.feature.pump.accuchekinsight.AccuChekInsightDeviceModel
import com.meldalio.logbook.features.accuchek.insight.connection.InsightConnectionCoordinator
import com.meldalio.logbook.features.accuchek.insight.connection.InsightConnectionFlowRes
import com.meldalio.logbook.features.accuchek.insight.connection.InsightConnectionFlowResIds
import com.meldalio.logbook.features.accuchek.insight.connection.confirm.inapp.InsightConfirmCodeInAppFlowRes
import com.meldalio.logbook.features.accuchek.insight.connection.confirm.onpump.InconsistentInsightPairingStateFlowRes

import javax.inject.Inject

/**
 * All collaborators arrive through the injected constructor and the class keeps no other state, so
 * every createFlow call builds from the same coordinator, state machine and provider instances.
 */
class InsightFlow @Inject constructor(
    private val overviewCoordinator: DeviceOverviewCoordinator,
    private val scanCoordinator: ScanCoordinator,
    private val connectionCoordinator: InsightConnectionCoordinator,
    private val successCoordinator: BluetoothDeviceSuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val pumpResourceProvider: PumpConnectionFlowResourceProvider,
    private val resourceProvider: InsightFlowResourceProvider
) : FlowCreator {

    /**
     * The chain starts at initialiseWith, which takes the context, the overview coordinator and
     * the state machine, and ends at build, which returns the Flow. Tracking is tied to
     * AccuChekInsightDeviceModel. Every provider call in the chain runs again on each createFlow
     * invocation, so texts are resolved per flow rather than once. Ids are literal strings,
     * CommonFlowResIds.GeneralError.id, or InsightConnectionFlowResIds values for the connection,
     * in-app confirmation and Insight pairing error states. ExtrasFlowRes and
     * InconsistentInsightPairingStateFlowRes are built here with no arguments instead of through a
     * provider.
     */
    override fun createFlow(context: FlowContext): Flow = ConnectionFlow
        .initialiseWith(context, overviewCoordinator, stateMachine)
        .addDiscoveryCoordinator(scanCoordinator)
        .addConnectionCoordinator(connectionCoordinator)
        .addEndCoordinator(successCoordinator)
        .trackWith(commonResourceProvider.createTracker(AccuChekInsightDeviceModel))
        .addResource(
            DeviceOverviewFlowRes::class,
            resourceProvider.createOverviewFlowRes(),
            "device_overview.resource",
        )
        .addResource(
            DisconnectDeviceFlowRes::class,
            resourceProvider.createDisconnectDeviceFlowRes(),
            "device_overview.resource.disconnect",
        )
        .addResource(
            EnsureBtLocationFlowRes::class,
            commonResourceProvider.createBtLocationFlowRes(),
            "btlocation.resource",
        )
        .addResource(
            BulletListViewFlowRes::class,
            commonResourceProvider.createBtLocationLearnMoreFlowRes(),
            "btlocation.learn_more",
        )
        .addResource(
            ScanViewFlowRes::class,
            resourceProvider.createScanFlowRes(),
            "scan.resource",
        )
        .addResource(
            InfoViewFlowRes::class,
            pumpResourceProvider.createSuccessFlowRes(),
            "success.resource"
        )
        .addResource(
            InfoViewFlowRes::class,
            pumpResourceProvider.createGeneralErrorFlowRes(),
            CommonFlowResIds.GeneralError.id,
        )
        .addResource(
            InfoViewFlowRes::class,
            pumpResourceProvider.createBluetoothDisabledSearchingErrorFlowRes(),
            "error.bluetooth_disabled.searching",
        )
        .addResource(
            InfoViewFlowRes::class,
            pumpResourceProvider.createBluetoothDisabledPairingErrorFlowRes(),
            "error.bluetooth_disabled.pairing",
        )
        .addResource(
            InfoViewFlowRes::class,
            pumpResourceProvider.createLocationDisabledErrorFlowRes(),
            "error.location_disabled",
        )
        .addResource(
            ConnectableDeviceFlowRes::class,
            commonResourceProvider.createConnectableDeviceFlowRes(),
            "connectable_device.resource",
        )
        .addResource(
            InsightConfirmCodeInAppFlowRes::class,
            resourceProvider.createConfirmCodeInAppFlowRes(),
            InsightConnectionFlowResIds.ConfirmInApp.id,
        )
        .addResource(
            InsightConnectionFlowRes::class,
            resourceProvider.createConnectionFlowRes(),
            InsightConnectionFlowResIds.Connection.id
        )
        .addResource(
            DefaultModalViewFlowRes::class,
            commonResourceProvider.createPermissionDeniedFlowRes(),
            "btlocation.permission_denied"
        )
        .addResource(
            InfoViewFlowRes::class,
            pumpResourceProvider.createCantRemovePairedPumpFlowRes(),
            InsightConnectionFlowResIds.CantRemovePairing.id,
        )
        .addResource(
            InfoViewFlowRes::class,
            pumpResourceProvider.createCodeRejectedFlowRes(),
            InsightConnectionFlowResIds.CodeRejected.id,
        )
        .addResource(
            InfoViewFlowRes::class,
            pumpResourceProvider.createBolusGivingRemotePresentFlowRes(),
            InsightConnectionFlowResIds.BolusGivingRemotePresent.id,
        )
        .addResource(
            InfoViewFlowRes::class,
            pumpResourceProvider.createIncompatibleVersionsFlowRes(),
            InsightConnectionFlowResIds.IncompatibleVersions.id,
        )
        .addResource(
            ExtrasFlowRes::class,
            ExtrasFlowRes(),
            "extras.resource",
        )
        .addResource(
            InconsistentInsightPairingStateFlowRes::class,
            InconsistentInsightPairingStateFlowRes(),
            InsightConnectionFlowResIds.InconsistentPairingState.id,
        )
        .build()

    /**
     * String constants shared with the rest of the Insight feature.
     */
    companion object {
        // Name under which this flow is identified.
        const val ID = "InsightFlow"
        // Passed by InsightFlowResourceProvider.createScanFlowRes as uniqueDeviceParserIdentifier,
        // so the scan screen of this flow carries this value as its parser identifier; renaming it
        // changes what the scan screen receives.
        const val INSIGHT_FACTORY_ID = "InsightFactory"
    }
}
