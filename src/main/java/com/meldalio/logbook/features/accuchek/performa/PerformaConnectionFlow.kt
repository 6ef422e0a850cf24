/*
 * Assembles the navigation flow for connecting this glucometer model over Bluetooth. createFlow
 * starts at the device overview coordinator, then chains the scan coordinator for discovery, the
 * LE bonding coordinator for connection, and the Bluetooth success coordinator at the end. It
 * attaches a tracker created for the device model and registers the screen resources the steps can
 * look up. Device-specific resources come from PerformaConnectionFlowResourceProvider, shared ones
 * from the common provider, and success and error screens from the glucometer provider. The chain
 * starts with initialiseWith and ends with build, which returns the Flow.
 */
package com.meldalio.logbook.features.accuchek.performa

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlow
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine
import com.meldalio.logbook.common.connectionflow.shared.DefaultModalViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.connectionflow.shared.coordinator.BluetoothDeviceSuccessCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.GlucometerConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.BondingViewFlowRes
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
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel

import javax.inject.Inject

/**
 * Each coordinator fills one stage of the flow, and the state machine is handed to ConnectionFlow
 * at initialisation. The three providers only supply tracker and resources.
 */
class PerformaConnectionFlow @Inject constructor(
    private val overviewCoordinator: DeviceOverviewCoordinator,
    private val scanCoordinator: ScanCoordinator,
    private val leBondingCoordinator: LeBondingCoordinator,
    private val successCoordinator: BluetoothDeviceSuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val glucometerResourceProvider: GlucometerConnectionFlowResourceProvider,
    private val resourceProvider: PerformaConnectionFlowResourceProvider,
) : FlowCreator {

    /**
     * Each call builds a new Flow and calls every create method of the providers again.
     */
    override fun createFlow(context: FlowContext): Flow {
        // Resources are registered by class plus a string id. The id is the only thing that tells
        // the six InfoViewFlowRes entries apart: success, general error, repeated general error,
        // the two Bluetooth-disabled cases, and location disabled. The general error uses the
        // shared CommonFlowResIds.GeneralError id instead of a literal, while ExtrasFlowRes is
        // created here with its default constructor rather than by a provider.
        return ConnectionFlow
            .initialiseWith(context = context, startCoordinator = overviewCoordinator, stateMachine = stateMachine)
            .addDiscoveryCoordinator(scanCoordinator)
            .addConnectionCoordinator(leBondingCoordinator)
            .addEndCoordinator(successCoordinator)
            .trackWith(commonResourceProvider.createTracker(AccuChekPerformaDeviceModel))
            .addResource(DeviceOverviewFlowRes::class, resourceProvider.createOverviewFlowRes(), "device_overview.resource")
            .addResource(DisconnectDeviceFlowRes::class, resourceProvider.createDisconnectDeviceFlowRes(), "device_overview.resource.disconnect")
            // LocationPermission
            .addResource(EnsureBtLocationFlowRes::class, commonResourceProvider.createBtLocationFlowRes(), "btlocation.resource")
            .addResource(BulletListViewFlowRes::class, commonResourceProvider.createBtLocationLearnMoreFlowRes(), "btlocation.learn_more")
            // scanning
            .addResource(ScanViewFlowRes::class, resourceProvider.createScanFlowRes(), "scan.resource")
            .addResource(BondingViewFlowRes::class, resourceProvider.createBondingFlowRes(), "bonding.resource")
            .addResource(InfoViewFlowRes::class, glucometerResourceProvider.createSuccessFlowRes(), "success.resource")
            // errors
            .addResource(InfoViewFlowRes::class, glucometerResourceProvider.createGeneralErrorFlowRes(), CommonFlowResIds.GeneralError.id)
            .addResource(InfoViewFlowRes::class, glucometerResourceProvider.createGeneralErrorMultipleFlowRes(), "error.multiple_times.general")
            .addResource(InfoViewFlowRes::class, glucometerResourceProvider.createBluetoothDisabledSearchingErrorFlowRes(), "error.bluetooth_disabled.searching")
            .addResource(InfoViewFlowRes::class, glucometerResourceProvider.createBluetoothDisabledPairingErrorFlowRes(), "error.bluetooth_disabled.pairing")
            .addResource(InfoViewFlowRes::class, glucometerResourceProvider.createLocationDisabledErrorFlowRes(), "error.location_disabled")
            .addResource(ConnectableDeviceFlowRes::class, commonResourceProvider.createConnectableDeviceFlowRes(), "connectable_device.resource")
            .addResource(DefaultModalViewFlowRes::class, commonResourceProvider.createPermissionDeniedFlowRes(), "btlocation.permission_denied")
            .addResource(ExtrasFlowRes::class, ExtrasFlowRes(), "extras.resource")
            .build()
    }

    companion object {
        const val ID = "AccuChekPerforma"
    }
}
