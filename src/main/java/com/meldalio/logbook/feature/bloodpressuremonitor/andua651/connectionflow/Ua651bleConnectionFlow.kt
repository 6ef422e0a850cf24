/*
 * Assembles the connection flow for the AndUa651DeviceModel blood pressure monitor from shared
 * parts. createFlow starts from the device overview coordinator and the state machine. It then
 * adds scanning, LE bonding and a blood-pressure success step as the discovery, connection and end
 * stages, and attaches a tracker built for AndUa651DeviceModel. Every screen the flow can show is
 * registered as a resource under its class and a string id. The texts come from three resource
 * providers, and build() closes the chain.
 */
package com.meldalio.logbook.feature.bloodpressuremonitor.andua651.connectionflow

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlow
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine
import com.meldalio.logbook.common.connectionflow.shared.DefaultModalViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.device.bpm.BloodPressureConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.device.bpm.BloodPressureSuccessCoordinator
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
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.AndUa651DeviceModel

/**
 * Implements FlowCreator purely by wiring and keeps no state beyond the injected coordinators,
 * state machine and providers. Each call to createFlow runs the whole builder chain again with the
 * same collaborators. Ua651bleConnectionFlowResourceProvider supplies the model-specific screens,
 * and the common and blood-pressure providers supply the shared ones.
 */
class Ua651bleConnectionFlow(
    private val overviewCoordinator: DeviceOverviewCoordinator,
    private val scanCoordinator: ScanCoordinator,
    private val leBondingCoordinator: LeBondingCoordinator,
    private val bloodPressureSuccessCoordinator: BloodPressureSuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val bloodPressureResourceProvider: BloodPressureConnectionFlowResourceProvider,
    private val resourceProvider: Ua651bleConnectionFlowResourceProvider
) : FlowCreator {

    /**
     * The resource factory methods are called inside this chain, so their strings are looked up on
     * every createFlow call, and ExtrasFlowRes is a fresh instance each time. InfoViewFlowRes is
     * registered six times under different ids: single user, success, general error, two
     * Bluetooth-disabled cases and location disabled. Because of this, the class alone does not
     * pick one entry. Only the general error id comes from CommonFlowResIds; the others are string
     * literals. Bonding authentication uses the common no-PIN variant.
     */
    override fun createFlow(context: FlowContext): Flow =
        ConnectionFlow.initialiseWith(context, overviewCoordinator, stateMachine)
            .addDiscoveryCoordinator(scanCoordinator)
            .addConnectionCoordinator(leBondingCoordinator)
            .addEndCoordinator(bloodPressureSuccessCoordinator)
            .trackWith(commonResourceProvider.createTracker(AndUa651DeviceModel))
            .addResource(DeviceOverviewFlowRes::class, resourceProvider.createOverviewFlowRes(), "device_overview.resource")
            .addResource(DisconnectDeviceFlowRes::class, resourceProvider.createDisconnectDeviceFlowRes(), "device_overview.resource.disconnect")
            .addResource(ScanSetupFlowRes::class, commonResourceProvider.createScanSetupFlowRes(), "scansetup.resource")
            .addResource(BulletListViewFlowRes::class, commonResourceProvider.createScanSetupLearnMoreFlowRes(), "scansetup.learn_more")
            .addResource(ScanViewFlowRes::class, resourceProvider.createScanFlowRes(), "scan.resource")
            .addResource(BondingAuthFlowRes::class, commonResourceProvider.createNoPinBondingAuthFlowRes(), "bonding.auth.resource")
            .addResource(BondingViewFlowRes::class, resourceProvider.createBondingFlowRes(), "bonding.resource")
            .addResource(InfoViewFlowRes::class, bloodPressureResourceProvider.createSingleUserFlowRes(),"bpm.single.resource")
            .addResource(InfoViewFlowRes::class, bloodPressureResourceProvider.createSuccessFlowRes(), "success.resource")
            .addResource(InfoViewFlowRes::class, bloodPressureResourceProvider.createGeneralErrorFlowRes(), CommonFlowResIds.GeneralError.id)
            .addResource(InfoViewFlowRes::class, bloodPressureResourceProvider.createBluetoothDisabledSearchingErrorFlowRes(), "error.bluetooth_disabled.searching")
            .addResource(InfoViewFlowRes::class, bloodPressureResourceProvider.createBluetoothDisabledPairingErrorFlowRes(), "error.bluetooth_disabled.pairing")
            .addResource(InfoViewFlowRes::class, bloodPressureResourceProvider.createLocationDisabledErrorFlowRes(), "error.location_disabled")
            .addResource(ConnectableDeviceFlowRes::class, commonResourceProvider.createConnectableDeviceFlowRes(), "connectable_device.resource")
            .addResource(DefaultModalViewFlowRes::class, commonResourceProvider.createPermissionDeniedFlowRes(), "scansetup.permission_denied")
            .addResource(ExtrasFlowRes::class, ExtrasFlowRes(), "extras.resource")
            .build()

    companion object {
        // Reuses the device model's id. The same AndUa651DeviceModel also feeds the tracker here
        // and the overview and disconnect resources, so the flow and the device it handles share
        // one identifier.
        val ID = AndUa651DeviceModel.id
    }
}
