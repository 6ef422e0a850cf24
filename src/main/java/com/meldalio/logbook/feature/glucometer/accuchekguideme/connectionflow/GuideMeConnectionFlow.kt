/*
 * Assembles the connection flow for the GuideMe meter by chaining builder calls on ConnectionFlow.
 * It starts from the overview coordinator and the state machine, then adds the scan, LE bonding
 * and success coordinators as discovery, connection and end steps. It then attaches a tracker for
 * AccuChekGuideMeDeviceModel, registers the screen resources and finishes with build(). The
 * resources come from the GuideMe-specific, common device and glucometer providers, plus one
 * ExtrasFlowRes made in place.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguideme.connectionflow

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
import com.meldalio.logbook.feature.glucometer.accuchekguideme.AccuChekGuideMeDeviceModel

/**
 * Keeps the injected coordinators, state machine and providers and only reads them. It holds no
 * Flow of its own, so every createFlow call runs the whole builder chain again.
 */
class GuideMeConnectionFlow(
    private val overviewCoordinator: DeviceOverviewCoordinator,
    private val scanCoordinator: ScanCoordinator,
    private val leBondingCoordinator: LeBondingCoordinator,
    private val successCoordinator: SuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val glucometerResourceProvider: GlucometerConnectionFlowResourceProvider,
    private val resourceProvider: GuideMeConnectionFlowResourceProvider,
) : FlowCreator {

    /**
     * initialiseWith must come first and build() last, because each other call is made on what the
     * previous one returned. Every provider method runs on each call, so choices such as the
     * unit-dependent overview image reflect the state when the flow is built. Seventeen resources
     * are registered, and several share a class and differ only by id: two BondingViewFlowRes
     * entries (back and front pin) and six InfoViewFlowRes entries (success and five error
     * screens). The general error entry takes its id from CommonFlowResIds.GeneralError; every
     * other id is a literal string.
     */
    override fun createFlow(context: FlowContext): Flow =
        ConnectionFlow.initialiseWith(context, overviewCoordinator, stateMachine)
            .addDiscoveryCoordinator(scanCoordinator)
            .addConnectionCoordinator(leBondingCoordinator)
            .addEndCoordinator(successCoordinator)
            .trackWith(commonResourceProvider.createTracker(AccuChekGuideMeDeviceModel))
            .addResource(
                clazz = DeviceOverviewFlowRes::class,
                resource = resourceProvider.createOverviewFlowRes(),
                id = "device_overview.resource",
            )
            .addResource(
                clazz = DisconnectDeviceFlowRes::class,
                resource = resourceProvider.createDisconnectDeviceFlowRes(),
                id = "device_overview.resource.disconnect",
            )
            .addResource(
                clazz = ScanSetupFlowRes::class,
                resource = commonResourceProvider.createScanSetupFlowRes(),
                id = "scansetup.resource",
            )
            .addResource(
                clazz = BulletListViewFlowRes::class,
                resource = commonResourceProvider.createScanSetupLearnMoreFlowRes(),
                id = "scansetup.learn_more",
            )
            .addResource(
                clazz = ScanViewFlowRes::class,
                resource = resourceProvider.createScanFlowRes(),
                id = "scan.resource",
            )
            .addResource(
                clazz = BondingAuthFlowRes::class,
                resource = commonResourceProvider.createAccuChekVariantBondingAuthFlowRes(),
                id = "bonding.auth.resource",
            )
            .addResource(
                clazz = BondingViewFlowRes::class,
                resource = resourceProvider.createBondingFlowRes(),
                id = "bonding.resource",
            )
            .addResource(
                clazz = BondingViewFlowRes::class,
                resource = resourceProvider.createBondingFlowResVariant(),
                id = "bonding.variant.resource",
            )
            .addResource(
                clazz = InfoViewFlowRes::class,
                resource = glucometerResourceProvider.createSuccessFlowRes(),
                id = "success.resource",
            )
            .addResource(
                clazz = InfoViewFlowRes::class,
                resource = glucometerResourceProvider.createGeneralErrorFlowRes(),
                id = CommonFlowResIds.GeneralError.id,
            )
            .addResource(
                clazz = InfoViewFlowRes::class,
                resource = glucometerResourceProvider.createGeneralErrorMultipleFlowRes(),
                id = "error.multiple_times.general",
            )
            .addResource(
                clazz = InfoViewFlowRes::class,
                resource = glucometerResourceProvider.createBluetoothDisabledSearchingErrorFlowRes(),
                id = "error.bluetooth_disabled.searching",
            )
            .addResource(
                clazz = InfoViewFlowRes::class,
                resource = glucometerResourceProvider.createBluetoothDisabledPairingErrorFlowRes(),
                id = "error.bluetooth_disabled.pairing",
            )
            .addResource(
                clazz = InfoViewFlowRes::class,
                resource = glucometerResourceProvider.createLocationDisabledErrorFlowRes(),
                id = "error.location_disabled",
            )
            .addResource(
                clazz = ConnectableDeviceFlowRes::class,
                resource = commonResourceProvider.createConnectableDeviceFlowRes(),
                id = "connectable_device.resource",
            )
            .addResource(
                clazz = DefaultModalViewFlowRes::class,
                resource = commonResourceProvider.createPermissionDeniedFlowRes(),
                id = "scansetup.permission_denied",
            )
            .addResource(
                clazz = ExtrasFlowRes::class,
                resource = ExtrasFlowRes(),
                id = "extras.resource",
            )
            .build()

    /**
     * The flow identifier is the device model's id, so this flow and the tracker created in
     * createFlow refer to the same model.
     */
    companion object {
        // This is a val rather than a const because it reads a property of another object; it is
        // set when the companion object is initialised.
        val ID = AccuChekGuideMeDeviceModel.id
    }
}
