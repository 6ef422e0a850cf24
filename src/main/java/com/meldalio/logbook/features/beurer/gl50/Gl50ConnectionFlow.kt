/*
 * Assembles the connection flow for the GL50 evo glucose meter from shared coordinators and
 * resource providers. createFlow starts from the overview coordinator and the state machine. It
 * then adds a scan coordinator for discovery, LE bonding for the connection and a Bluetooth
 * success coordinator to finish, plus a tracker for the GL50 evo model. Screen resources are
 * registered under a class key and a string id. The id is what tells apart resources that share a
 * class, such as the six InfoViewFlowRes entries for success and the error cases. Every resource
 * object is built again each time createFlow runs.
 */
package com.meldalio.logbook.features.beurer.gl50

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
import com.meldalio.logbook.feature.glucometer.beurergl50evo.Gl50EvoDeviceModel
import javax.inject.Inject

/**
 * Eight collaborators are injected: four coordinators, the state machine and three resource
 * providers. One provider is common, one is for glucometers and one is for the GL50. Each of them
 * is used in createFlow.
 */
@Suppress("LongParameterList")
class Gl50ConnectionFlow @Inject constructor(
    private val overviewCoordinator: DeviceOverviewCoordinator,
    private val scanCoordinator: ScanCoordinator,
    private val leBondingCoordinator: LeBondingCoordinator,
    private val successCoordinator: BluetoothDeviceSuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val glucometerResourceProvider: GlucometerConnectionFlowResourceProvider,
    private val resourceProvider: Gl50ConnectionFlowResourceProvider,
) : FlowCreator {

    /**
     * The chain has to end with build(), which turns the configured ConnectionFlow into the Flow
     * returned here.
     */
    @Suppress("LongMethod")
    override fun createFlow(context: FlowContext): Flow {

        // Calls run in this order: initialise, coordinators, tracker, resources, build. The
        // overview, disconnect, scan and bonding resources come from the GL50 provider. The
        // Bluetooth and location, learn-more, connectable device and permission resources come
        // from the common provider. Success and error screens come from the glucometer provider,
        // and ExtrasFlowRes is passed as a default instance. All ids are literals except the
        // general error, which takes CommonFlowResIds.GeneralError.id, so editing a literal
        // registers that resource under a different id.
        return ConnectionFlow.initialiseWith(
            context = context,
            overviewCoordinator = overviewCoordinator,
            stateMachine = stateMachine
        )
            .addDiscoveryCoordinator(
                coordinator = scanCoordinator
            )
            .addConnectionCoordinator(
                coordinator = leBondingCoordinator,
            )
            .addEndCoordinator(
                coordinator = successCoordinator,
            )
            .trackWith(
                tracker = commonResourceProvider.createTracker(
                    deviceModel = Gl50EvoDeviceModel,
                )
            )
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
                BondingViewFlowRes::class,
                resourceProvider.createBondingFlowRes(),
                "bonding.resource",
            )
            .addResource(
                InfoViewFlowRes::class,
                glucometerResourceProvider.createSuccessFlowRes(),
                "success.resource",
            )
            .addResource(
                InfoViewFlowRes::class,
                glucometerResourceProvider.createGeneralErrorFlowRes(),
                CommonFlowResIds.GeneralError.id,
            )
            .addResource(
                InfoViewFlowRes::class,
                glucometerResourceProvider.createGeneralErrorMultipleFlowRes(),
                "error.multiple_times.general",
            )
            .addResource(
                key = InfoViewFlowRes::class,
                resource = glucometerResourceProvider.createBluetoothDisabledSearchingErrorFlowRes(),
                id = "error.bluetooth_disabled.searching",
            )
            .addResource(
                key = InfoViewFlowRes::class,
                resource = glucometerResourceProvider.createBluetoothDisabledPairingErrorFlowRes(),
                id = "error.bluetooth_disabled.pairing"
            )
            .addResource(
                key = InfoViewFlowRes::class,
                resource = glucometerResourceProvider.createLocationDisabledErrorFlowRes(),
                id = "error.location_disabled",
            )
            .addResource(
                key = ConnectableDeviceFlowRes::class,
                resource = commonResourceProvider.createConnectableDeviceFlowRes(),
                id = "connectable_device.resource"
            )
            .addResource(
                DefaultModalViewFlowRes::class,
                commonResourceProvider.createPermissionDeniedFlowRes(),
                "btlocation.permission_denied",
            )
            .addResource(
                ExtrasFlowRes::class,
                ExtrasFlowRes(),
                "extras.resource"
            )
            .build()
    }

    /**
     * ID is a compile-time constant, so other code can refer to this flow by the GL50evo string
     * without creating the class.
     */
    companion object {
        const val ID = "GL50evo"
    }
}
