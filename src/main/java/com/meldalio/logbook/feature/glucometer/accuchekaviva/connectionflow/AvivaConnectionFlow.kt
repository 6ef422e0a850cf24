/*
 * Builds the connection flow for pairing an Accu-Chek Aviva meter. createFlow starts from the
 * device overview coordinator and the shared state machine. It then adds scanning as the discovery
 * step, LE bonding as the connection step and a success coordinator as the end step, and attaches
 * a tracker tagged with the Aviva model. Every screen resource is registered under a string key
 * before build() returns the Flow. Resources come from three providers: an Aviva one for the
 * overview, disconnect, scan and bonding screens, a glucometer one for the success and error
 * screens, and a common one for scan setup, bonding auth, connectable devices and permission
 * denied.
 */
package com.meldalio.logbook.feature.glucometer.accuchekaviva.connectionflow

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
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel

/**
 * The class keeps no mutable state of its own, so each createFlow call rebuilds the whole chain
 * from the injected coordinators and providers and calls every resource factory again.
 */
class AvivaConnectionFlow(
    private val overviewCoordinator: DeviceOverviewCoordinator,
    private val scanCoordinator: ScanCoordinator,
    private val leBondingCoordinator: LeBondingCoordinator,
    private val successCoordinator: SuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val glucometerResourceProvider: GlucometerConnectionFlowResourceProvider,
    private val resourceProvider: AvivaConnectionFlowResourceProvider,
) : FlowCreator {
    /**
     * initialiseWith is the entry point that returns the builder, so it must come first, and
     * build() must come last to turn the configured chain into a Flow.
     */
    override fun createFlow(context: FlowContext): Flow {
        // InfoViewFlowRes is registered six times: once for success, once for the general error,
        // once for repeated errors, twice for Bluetooth disabled (searching and pairing) and once
        // for location disabled. For these entries only the string key tells them apart, so
        // renaming a key changes which entry that name refers to. The general error key comes from
        // the shared CommonFlowResIds constant, while the other keys are literals. ExtrasFlowRes
        // is created inline with no arguments and does not come from a provider.
        return ConnectionFlow
            .initialiseWith(
                context,
                overviewCoordinator,
                stateMachine
            )
            .addDiscoveryCoordinator(scanCoordinator)
            .addConnectionCoordinator(leBondingCoordinator)
            .addEndCoordinator(successCoordinator)
            .trackWith(commonResourceProvider.createTracker(deviceModel = AccuChekAvivaDeviceModel))
            .addResource(DeviceOverviewFlowRes::class, resourceProvider.createOverviewFlowRes(), "device_overview.resource")
            .addResource(DisconnectDeviceFlowRes::class, resourceProvider.createDisconnectDeviceFlowRes(), "device_overview.resource.disconnect")

            .addResource(ScanSetupFlowRes::class, commonResourceProvider.createScanSetupFlowRes(), "scansetup.resource")
            .addResource(BulletListViewFlowRes::class, commonResourceProvider.createScanSetupLearnMoreFlowRes(), "scansetup.learn_more")
            .addResource(ScanViewFlowRes::class, resourceProvider.createScanFlowRes(), "scan.resource")

            .addResource(BondingAuthFlowRes::class, commonResourceProvider.createDefaultBondingAuthFlowRes(), "bonding.auth.resource")
            .addResource(BondingViewFlowRes::class, resourceProvider.createBondingFlowRes(), "bonding.resource")
            .addResource(InfoViewFlowRes::class, glucometerResourceProvider.createSuccessFlowRes(), "success.resource")
            .addResource(InfoViewFlowRes::class, glucometerResourceProvider.createGeneralErrorFlowRes(), CommonFlowResIds.GeneralError.id)
            .addResource(InfoViewFlowRes::class, glucometerResourceProvider.createGeneralErrorMultipleFlowRes(), "error.multiple_times.general")
            .addResource(InfoViewFlowRes::class, glucometerResourceProvider.createBluetoothDisabledSearchingErrorFlowRes(), "error.bluetooth_disabled.searching")
            .addResource(InfoViewFlowRes::class, glucometerResourceProvider.createBluetoothDisabledPairingErrorFlowRes(), "error.bluetooth_disabled.pairing")
            .addResource(InfoViewFlowRes::class, glucometerResourceProvider.createLocationDisabledErrorFlowRes(), "error.location_disabled")
            .addResource(ConnectableDeviceFlowRes::class, commonResourceProvider.createConnectableDeviceFlowRes(), "connectable_device.resource")
            .addResource(DefaultModalViewFlowRes::class, commonResourceProvider.createPermissionDeniedFlowRes(), "scansetup.permission_denied")
            .addResource(ExtrasFlowRes::class, ExtrasFlowRes(), "extras.resource")
            .build()
    }

    companion object {
        /**
         * Reuses the Aviva device model's id, so this flow and the device model share one
         * identifier string.
         */
        val ID: String = AccuChekAvivaDeviceModel.id
    }
}
