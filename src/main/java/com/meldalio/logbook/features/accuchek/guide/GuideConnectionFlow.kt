/*
 * Builds the navigation flow for connecting one glucometer model over Bluetooth, exposed as a
 * FlowCreator. createFlow starts a ConnectionFlow builder from the flow context, the overview
 * coordinator and the shared state machine. It then attaches coordinators for discovery,
 * connection and the final step, plus a tracker for the device model. Finally it registers screen
 * resources, each under its resource class and a string id, before build(). Device-specific
 * resources come from GuideConnectionFlowResourceProvider, and shared ones from the common and
 * glucometer providers.
 */
package com.meldalio.logbook.features.accuchek.guide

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
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.ScanSetupFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ConnectableDeviceFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanViewFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.api.Flow
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowContext
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCreator
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel
import javax.inject.Inject

/**
 * The injected coordinators and providers are only handed to the builder, and the providers are
 * asked for their resources again on every createFlow call.
 */
class GuideConnectionFlow @Inject constructor(
    private val overviewCoordinator: DeviceOverviewCoordinator,
    private val scanCoordinator: ScanCoordinator,
    private val leBondingCoordinator: LeBondingCoordinator,
    private val successCoordinator: BluetoothDeviceSuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val glucometerResourceProvider: GlucometerConnectionFlowResourceProvider,
    private val resourceProvider: GuideConnectionFlowResourceProvider
) : FlowCreator {

    /**
     * Several resources share the class InfoViewFlowRes, so only the string id tells them apart:
     * success, general error, repeated general error, Bluetooth disabled while searching,
     * Bluetooth disabled while pairing, and location disabled. The general error takes its id from
     * CommonFlowResIds.GeneralError, while all other ids here are string literals. The disconnect
     * id extends the overview id with a ".disconnect" suffix. ExtrasFlowRes is built directly with
     * its no-argument constructor instead of coming from a provider.
     */
    override fun createFlow(context: FlowContext): Flow {
        return ConnectionFlow.initialiseWith(context, overviewCoordinator, stateMachine)
            .addDiscoveryCoordinator(scanCoordinator)
            .addConnectionCoordinator(leBondingCoordinator)
            .addEndCoordinator(successCoordinator)
            .trackWith(commonResourceProvider.createTracker(AccuChekGuideDeviceModel))
            .addResource(DeviceOverviewFlowRes::class, resourceProvider.createOverviewFlowRes(), "device_overview.resource")
            .addResource(DisconnectDeviceFlowRes::class, resourceProvider.createDisconnectDeviceFlowRes(), "device_overview.resource.disconnect")
            .addResource(ScanSetupFlowRes::class, commonResourceProvider.createScanSetupFlowRes(), "scansetup.resource")
            .addResource(BulletListViewFlowRes::class, commonResourceProvider.createScanSetupLearnMoreFlowRes(), "scansetup.learn_more")
            .addResource(ScanViewFlowRes::class, resourceProvider.createScanFlowRes(), "scan.resource")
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
         * The flow id is the device model's own id, so both are identified by the same value.
         */
        val ID = AccuChekGuideDeviceModel.id
    }
}
