/*
 * Assembles the connection flow for the Accu-Chek Guide Me meter by driving the ConnectionFlow
 * builder in one chain. The chain starts from initialiseWith with the flow context, the device
 * overview coordinator and the state machine. It then attaches a scan coordinator for discovery,
 * an LE bonding coordinator for connection, a success coordinator at the end and a tracker created
 * for AccuChekGuideMeDeviceModel. Next it registers screen resources, each under its class and a
 * string id, and finishes with build, which yields the Flow. The resource objects come from three
 * providers: one specific to Guide Me, one for glucometers and one common to devices.
 */
package com.meldalio.logbook.features.accuchek.guideme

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
import com.meldalio.logbook.feature.glucometer.accuchekguideme.AccuChekGuideMeDeviceModel
import javax.inject.Inject

/**
 * Every collaborator arrives through constructor injection and is held only to be handed to the
 * builder inside createFlow, so the class keeps no other state.
 */
class GuideMeConnectionFlow @Inject constructor(
    private val overviewCoordinator: DeviceOverviewCoordinator,
    private val scanCoordinator: ScanCoordinator,
    private val leBondingCoordinator: LeBondingCoordinator,
    private val successCoordinator: BluetoothDeviceSuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val glucometerResourceProvider: GlucometerConnectionFlowResourceProvider,
    private val resourceProvider: GuideMeConnectionFlowResourceProvider,
) : FlowCreator {

    /**
     * Each call runs the whole builder chain again and asks the providers for every resource anew.
     * The coordinators and state machine passed in are the same injected instances on every call.
     */
    override fun createFlow(
        context: FlowContext
    ): Flow {
        // Six resources share the InfoViewFlowRes class, the success screen and five error
        // screens, and differ only in their id strings. The general error uses the shared
        // CommonFlowResIds.GeneralError id, while the others use literal ids such as
        // "error.location_disabled". ExtrasFlowRes is the only resource constructed here directly
        // rather than obtained from a provider, and the tracker is created for the same
        // AccuChekGuideMeDeviceModel that the overview and disconnect resources use.
        return ConnectionFlow
            .initialiseWith(context, overviewCoordinator, stateMachine)
            .addDiscoveryCoordinator(scanCoordinator)
            .addConnectionCoordinator(leBondingCoordinator)
            .addEndCoordinator(successCoordinator)
            .trackWith(commonResourceProvider.createTracker(AccuChekGuideMeDeviceModel))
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

    companion object {
        /**
         * Passed as the screenId of the bonding resource in GuideMeConnectionFlowResourceProvider,
         * while the scan resource uses a separate id, GUIDEME_FACTORY_ID.
         */
        const val ID = "AccuChekGuideMe"
    }
}
