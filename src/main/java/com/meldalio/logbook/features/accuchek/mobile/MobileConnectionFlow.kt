/*
 * Builds the connection flow for the Accu-Chek Mobile meter. createFlow starts a ConnectionFlow
 * builder from the flow context, the overview coordinator and the state machine. It then attaches
 * the scan coordinator for discovery, LE bonding for connection and the Bluetooth success
 * coordinator for the end. After that it sets a model tracker and registers every screen's
 * resource bundle, and build() turns the chain into a Flow. The bundles come from three providers:
 * the Mobile-specific one, the shared Bluetooth device one and the glucometer one.
 */
package com.meldalio.logbook.features.accuchek.mobile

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
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileDeviceModel

import javax.inject.Inject

/**
 * Every createFlow call passes these same injected coordinators, state machine and providers into
 * its new flow.
 */
internal class MobileConnectionFlow @Inject constructor(
    private val overviewCoordinator: DeviceOverviewCoordinator,
    private val scanCoordinator: ScanCoordinator,
    private val leBondingCoordinator: LeBondingCoordinator,
    private val successCoordinator: BluetoothDeviceSuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    // Resources
    private val commonResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val glucometerResourceProvider: GlucometerConnectionFlowResourceProvider,
    private val resourceProvider: MobileConnectionFlowResourceProvider,
) : FlowCreator {

    companion object {
        /**
         * String id for the Accu-Chek Mobile flow, readable through the companion without an
         * instance.
         */
        const val ID = "AccuChekMobile"
    }

    /**
     * The bundles are built anew on each call, because every provider create method runs inside
     * the chain. Each resource is registered under its class plus a string id. Six entries share
     * InfoViewFlowRes (success, general error, repeated error, two Bluetooth-disabled cases and
     * location disabled), so only their ids tell them apart. The general error uses the shared
     * CommonFlowResIds.GeneralError.id, while the others use literals, and editing a literal
     * changes the key that bundle is registered under.
     */
    override fun createFlow(context: FlowContext): Flow {
        // initialiseWith opens the builder and build() closes it. The tracker is created for
        // AccuChekMobileDeviceModel. ExtrasFlowRes is registered as a default-constructed
        // instance, not one taken from a provider.
        return ConnectionFlow
            .initialiseWith(context, overviewCoordinator, stateMachine)
            .addDiscoveryCoordinator(scanCoordinator)
            .addConnectionCoordinator(leBondingCoordinator)
            .addEndCoordinator(successCoordinator)
            .trackWith(commonResourceProvider.createTracker(AccuChekMobileDeviceModel))
            .addResource(
                DeviceOverviewFlowRes::class,
                resourceProvider.createOverviewFlowRes(),
                "device_overview.resource"
            )
            .addResource(
                DisconnectDeviceFlowRes::class,
                resourceProvider.createDisconnectDeviceFlowRes(),
                "device_overview.resource.disconnect"
            )
            .addResource(
                EnsureBtLocationFlowRes::class,
                commonResourceProvider.createBtLocationFlowRes(),
                "btlocation.resource"
            )
            .addResource(
                BulletListViewFlowRes::class,
                commonResourceProvider.createBtLocationLearnMoreFlowRes(),
                "btlocation.learn_more"
            )
            .addResource(
                ScanViewFlowRes::class,
                resourceProvider.createScanFlowRes(),
                "scan.resource"
            )
            .addResource(
                BondingViewFlowRes::class,
                resourceProvider.createBondingFlowRes(),
                "bonding.resource"
            )
            .addResource(
                InfoViewFlowRes::class,
                glucometerResourceProvider.createSuccessFlowRes(),
                "success.resource"
            )
            .addResource(
                InfoViewFlowRes::class,
                glucometerResourceProvider.createGeneralErrorFlowRes(),
                CommonFlowResIds.GeneralError.id
            )
            .addResource(
                InfoViewFlowRes::class,
                glucometerResourceProvider.createGeneralErrorMultipleFlowRes(),
                "error.multiple_times.general"
            )
            .addResource(
                InfoViewFlowRes::class,
                glucometerResourceProvider.createBluetoothDisabledSearchingErrorFlowRes(),
                "error.bluetooth_disabled.searching"
            )
            .addResource(
                InfoViewFlowRes::class,
                glucometerResourceProvider.createBluetoothDisabledPairingErrorFlowRes(),
                "error.bluetooth_disabled.pairing"
            )
            .addResource(
                InfoViewFlowRes::class,
                glucometerResourceProvider.createLocationDisabledErrorFlowRes(),
                "error.location_disabled"
            )
            .addResource(
                ConnectableDeviceFlowRes::class,
                commonResourceProvider.createConnectableDeviceFlowRes(),
                "connectable_device.resource"
            )
            .addResource(
                DefaultModalViewFlowRes::class,
                commonResourceProvider.createPermissionDeniedFlowRes(),
                "btlocation.permission_denied"
            )
            .addResource(
                ExtrasFlowRes::class,
                ExtrasFlowRes(),
                "extras.resource"
            )
            .build()
    }
}
