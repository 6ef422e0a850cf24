/*
 * Assembles the navigation flow for connecting an Accu-Chek Guide meter. createFlow starts a
 * ConnectionFlow builder from the overview coordinator and the state machine. It then attaches
 * scanning as discovery, Bluetooth LE bonding as the connection step and the success coordinator
 * as the end, adds a tracker tied to the Guide model, and registers each screen's resources before
 * calling build. The resources come from three providers: the Guide-specific one for the overview,
 * disconnect, scan and bonding screens; the common device one for scan setup, bonding
 * authentication, connectable device and permission denial; and the glucometer one for the success
 * and error screens.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguide.connectionflow

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlow
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine
import com.meldalio.logbook.common.connectionflow.shared.DefaultModalViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.GlucometerConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.BondingAuthFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.BondingViewFlowRes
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
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel

/**
 * The internal constructor limits creation to this module, and other code reaches the flow through
 * the FlowCreator interface. The coordinators and the state machine are stored once, so every flow
 * this instance creates is handed the same instances.
 */
class GuideConnectionFlow internal constructor(
    private val overviewCoordinator: DeviceOverviewCoordinator,
    private val scanCoordinator: ScanCoordinator,
    private val leBondingCoordinator: LeBondingCoordinator,
    private val successCoordinator: SuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val glucometerResourceProvider: GlucometerConnectionFlowResourceProvider,
    private val resourceProvider: GuideConnectionFlowResourceProvider
) : FlowCreator {

    /**
     * Each call builds a new Flow. The tracker, every provider-made resource and the ExtrasFlowRes
     * are created afresh, while the coordinators and the state machine are reused. InfoViewFlowRes
     * is registered six times, once for success and five times for errors, each under its own
     * string id. The string id, not the class, is what separates those screens, so each new
     * registration of that class needs an id not already used.
     */
    override fun createFlow(context: FlowContext): Flow {
        // initialiseWith has to come first because every later call is made on the builder it
        // returns. build must be last, because it turns the collected coordinators, tracker and
        // resources into the Flow.
        return ConnectionFlow
            .initialiseWith(context, overviewCoordinator, stateMachine)
            .addDiscoveryCoordinator(scanCoordinator)
            .addConnectionCoordinator(leBondingCoordinator)
            .addEndCoordinator(successCoordinator)
            .trackWith(commonResourceProvider.createTracker(deviceModel = AccuChekGuideDeviceModel))
            // device overview
            .addResource(DeviceOverviewFlowRes::class,
                resourceProvider.createOverviewFlowRes(),
                "device_overview.resource"
            )
            .addResource(DisconnectDeviceFlowRes::class,
                resourceProvider.createDisconnectDeviceFlowRes(),
                "device_overview.resource.disconnect"
            )
            // scan setup
            .addResource(ScanSetupFlowRes::class,
                commonResourceProvider.createScanSetupFlowRes(),
                "scansetup.resource"
            )
            // scan setup: learn more
            .addResource(BulletListViewFlowRes::class,
                commonResourceProvider.createScanSetupLearnMoreFlowRes(),
                "scansetup.learn_more"
            )
            // scanning
            .addResource(
                ScanViewFlowRes::class,
                resourceProvider.createScanFlowRes(),
                "scan.resource"
            )
            .addResource(
                BondingAuthFlowRes::class,
                commonResourceProvider.createDefaultBondingAuthFlowRes(),
                "bonding.auth.resource"
            )
            .addResource(
                BondingViewFlowRes::class,
                resourceProvider.createBondingFlowRes(),
                "bonding.resource"
            )
            // success
            .addResource(
                InfoViewFlowRes::class,
                glucometerResourceProvider.createSuccessFlowRes(),
                "success.resource"
            )
            // error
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
            // connectable device
            .addResource(
                ConnectableDeviceFlowRes::class,
                commonResourceProvider.createConnectableDeviceFlowRes(),
                "connectable_device.resource"
            )
            // error: permission denied
            .addResource(
                DefaultModalViewFlowRes::class,
                commonResourceProvider.createPermissionDeniedFlowRes(),
                "scansetup.permission_denied"
            )
            // extras
            .addResource(
                ExtrasFlowRes::class,
                ExtrasFlowRes(),
                "extras.resource"
            )
            .build()
    }

    companion object {
        /**
         * Reuses the id of AccuChekGuideDeviceModel, the same model the tracker here and both
         * Guide card providers use. The flow and those parts therefore identify the meter by one
         * shared value.
         */
        val ID = AccuChekGuideDeviceModel.id
    }
}
