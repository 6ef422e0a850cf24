/*
 * Assembles the Contour Next One connection flow from shared building blocks.
 * ConnectionFlow.initialiseWith starts the builder with the overview coordinator and state
 * machine. Scanning, LE bonding and a success coordinator are then added as the discovery,
 * connection and end steps, and tracking is set for ContourNextOneDeviceModel. Screen resources
 * come from three providers: the Contour-specific one, the shared glucometer one for the success
 * and error screens, and the common one for the Bluetooth, location, permission and
 * connectable-device screens. Each resource is registered under its class and a string id.
 */
package com.meldalio.logbook.features.ascensia.contour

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
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel

import javax.inject.Inject

/**
 * The class holds only injected coordinators and providers, so createFlow can run several times,
 * and each run calls the providers again.
 */
class ContourConnectionFlow @Inject constructor(
    private val overviewCoordinator: DeviceOverviewCoordinator,
    private val scanCoordinator: ScanCoordinator,
    private val leBondingCoordinator: LeBondingCoordinator,
    private val successCoordinator: BluetoothDeviceSuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val glucometerResourceProvider: GlucometerConnectionFlowResourceProvider,
    private val resourceProvider: ContourConnectionFlowResourceProvider,
) : FlowCreator {

    /**
     * Six resources share the InfoViewFlowRes class, so the string id is the only thing that tells
     * the success screen and the five error screens apart; renaming an id changes the key that
     * screen is registered under. The general error uses CommonFlowResIds.GeneralError.id instead
     * of a literal, and ExtrasFlowRes is built with its default arguments.
     */
    override fun createFlow(context: FlowContext): Flow {
        // The chain must end in build(), which turns the configured builder into the Flow this
        // method returns.
        return ConnectionFlow.initialiseWith(context, overviewCoordinator, stateMachine)
            .addDiscoveryCoordinator(scanCoordinator)
            .addConnectionCoordinator(leBondingCoordinator)
            .addEndCoordinator(successCoordinator)
            .trackWith(commonResourceProvider.createTracker(ContourNextOneDeviceModel))
            .addResource(DeviceOverviewFlowRes::class, resourceProvider.createOverviewFlowRes(), "device_overview.resource")
            .addResource(DisconnectDeviceFlowRes::class, resourceProvider.createDisconnectDeviceFlowRes(), "device_overview.resource.disconnect")
            .addResource(EnsureBtLocationFlowRes::class, commonResourceProvider.createBtLocationFlowRes(), "btlocation.resource")
            .addResource(BulletListViewFlowRes::class, commonResourceProvider.createBtLocationLearnMoreFlowRes(), "btlocation.learn_more")
            .addResource(ScanViewFlowRes::class, resourceProvider.createScanFlowRes(), "scan.resource")
            .addResource(BondingViewFlowRes::class, resourceProvider.createBondingFlowRes(), "bonding.resource")
            .addResource(InfoViewFlowRes::class, glucometerResourceProvider.createSuccessFlowRes(), "success.resource")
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
        /**
         * This is a public compile-time constant for this flow's identifier, readable as
         * ContourConnectionFlow.ID without creating the class.
         */
        const val ID = "AscensiaContourNextOne"
    }
}
