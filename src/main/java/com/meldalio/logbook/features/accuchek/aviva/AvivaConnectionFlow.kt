/*
 * Assembles the Accu-Chek Aviva connection flow by handing injected coordinators, a state machine
 * and screen resources to the ConnectionFlow builder. The builder starts from the overview
 * coordinator and the state machine. It then gets the discovery (scan), connection (LE bonding)
 * and end (success) coordinators in that order, plus a tracker made for AccuChekAvivaDeviceModel.
 * Each screen resource is registered under its class and a string id, and build() turns the chain
 * into the Flow. Aviva-specific screens come from AvivaConnectionFlowResourceProvider.
 * Bluetooth/location, permission, connectable-device and glucometer result screens come from the
 * common and glucometer providers.
 */
package com.meldalio.logbook.features.accuchek.aviva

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
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel
import javax.inject.Inject

/**
 * Every constructor dependency is held only to be passed into the builder chain in createFlow. The
 * class has no mutable state of its own.
 */
class AvivaConnectionFlow @Inject constructor(
    private val overviewCoordinator: DeviceOverviewCoordinator,
    private val scanCoordinator: ScanCoordinator,
    private val leBondingCoordinator: LeBondingCoordinator,
    private val successCoordinator: BluetoothDeviceSuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val glucometerResourceProvider: GlucometerConnectionFlowResourceProvider,
    private val resourceProvider: AvivaConnectionFlowResourceProvider,
) : FlowCreator {

    /**
     * Builds the Flow for the given context in one builder chain. All resource objects are
     * requested from the providers here. Strings and the unit-dependent device image therefore
     * reflect the user's settings when the flow is created, not when a screen is later shown.
     */
    override fun createFlow(context: FlowContext): Flow {
        // InfoViewFlowRes is registered six times below: success, general error, repeated general
        // error, Bluetooth off while searching, Bluetooth off while pairing, and location off. The
        // resourceId string is what tells these entries apart. The general error takes the shared
        // CommonFlowResIds.GeneralError id, while every other entry uses a string literal.
        // ExtrasFlowRes is the one resource constructed directly here instead of by a provider.
        return ConnectionFlow.initialiseWith(context, overviewCoordinator, stateMachine)
            .addDiscoveryCoordinator(scanCoordinator)
            .addConnectionCoordinator(leBondingCoordinator)
            .addEndCoordinator(successCoordinator)
            .trackWith(commonResourceProvider.createTracker(AccuChekAvivaDeviceModel))
            .addResource(
                resourceClass = DeviceOverviewFlowRes::class,
                resource = resourceProvider.createOverviewFlowRes(),
                resourceId = "device_overview.resource"
            )
            .addResource(
                resourceClass = DisconnectDeviceFlowRes::class,
                resource = resourceProvider.createDisconnectDeviceFlowRes(),
                resourceId = "device_overview.resource.disconnect"
            )
            .addResource(
                resourceClass = EnsureBtLocationFlowRes::class,
                resource = commonResourceProvider.createBtLocationFlowRes(),
                resourceId = "btlocation.resource"
            )
            .addResource(
                resourceClass = BulletListViewFlowRes::class,
                resource = commonResourceProvider.createBtLocationLearnMoreFlowRes(),
                resourceId = "btlocation.learn_more"
            )
            .addResource(
                resourceClass = ScanViewFlowRes::class,
                resource = resourceProvider.createScanFlowRes(),
                resourceId = "scan.resource"
            )
            .addResource(
                resourceClass = BondingViewFlowRes::class,
                resource = resourceProvider.createBondingFlowRes(),
                resourceId = "bonding.resource"
            )
            .addResource(
                resourceClass = InfoViewFlowRes::class,
                resource = glucometerResourceProvider.createSuccessFlowRes(),
                resourceId = "success.resource"
            )
            .addResource(
                resourceClass = InfoViewFlowRes::class,
                resource = glucometerResourceProvider.createGeneralErrorFlowRes(),
                resourceId = CommonFlowResIds.GeneralError.id
            )
            .addResource(
                resourceClass = InfoViewFlowRes::class,
                resource = glucometerResourceProvider.createGeneralErrorMultipleFlowRes(),
                resourceId = "error.multiple_times.general"
            )
            .addResource(
                resourceClass = InfoViewFlowRes::class,
                resource = glucometerResourceProvider.createBluetoothDisabledSearchingErrorFlowRes(),
                resourceId = "error.bluetooth_disabled.searching"
            )
            .addResource(
                resourceClass = InfoViewFlowRes::class,
                resource = glucometerResourceProvider.createBluetoothDisabledPairingErrorFlowRes(),
                resourceId = "error.bluetooth_disabled.pairing"
            )
            .addResource(
                resourceClass = InfoViewFlowRes::class,
                resource = glucometerResourceProvider.createLocationDisabledErrorFlowRes(),
                resourceId = "error.location_disabled"
            )
            .addResource(
                resourceClass = ConnectableDeviceFlowRes::class,
                resource = commonResourceProvider.createConnectableDeviceFlowRes(),
                resourceId = "connectable_device.resource"
            )
            .addResource(
                resourceClass = DefaultModalViewFlowRes::class,
                resource = commonResourceProvider.createPermissionDeniedFlowRes(),
                resourceId = "btlocation.permission_denied",
            )
            .addResource(
                resourceClass = ExtrasFlowRes::class,
                resource = ExtrasFlowRes(),
                resourceId = "extras.resource"
            )
            .build()
    }

    /**
     * ID identifies this flow. AvivaConnectionFlowResourceProvider passes it as connectionFlowId
     * to the bonding resource, so the two must stay in step.
     */
    companion object {
        const val ID = "AccuChekAviva"
    }
}
