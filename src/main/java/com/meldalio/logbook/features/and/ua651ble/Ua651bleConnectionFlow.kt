/*
 * Assembles the connection flow for the AndUa651DeviceModel blood pressure monitor whenever the
 * navigation layer calls createFlow. It starts from the overview coordinator and the state
 * machine, then chains the scan, LE bonding and blood pressure success coordinators and attaches a
 * tracker. Every screen resource is registered under a string id. The resources come from three
 * providers: the device-specific one, the shared blood pressure one and the common device one. The
 * flow only exists once build() returns it.
 */
package com.meldalio.logbook.features.and.ua651ble

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlow
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine
import com.meldalio.logbook.common.connectionflow.shared.DefaultModalViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.device.bpm.BloodPressureConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.device.bpm.connect.BloodPressureSuccessCoordinator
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
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.AndUa651DeviceModel

import javax.inject.Inject

/**
 * The coordinators and providers are injected and reused across calls. Only the resource objects
 * and the chain are created anew inside createFlow.
 */
class Ua651bleConnectionFlow @Inject constructor(
    private val overviewCoordinator: DeviceOverviewCoordinator,
    private val scanCoordinator: ScanCoordinator,
    private val leBondingCoordinator: LeBondingCoordinator,
    private val bloodPressureSuccessCoordinator: BloodPressureSuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val bloodPressureResourceProvider: BloodPressureConnectionFlowResourceProvider,
    private val resourceProvider: Ua651bleConnectionFlowResourceProvider,
) : FlowCreator {

    /**
     * Each call runs every create method again and builds a fresh chain, so two flows never share
     * resource instances created here.
     */
    override fun createFlow(context: FlowContext): Flow {
        // The coordinators fill distinct roles in order: discovery, then connection, then end. The
        // tracker is created for AndUa651DeviceModel, so analytics are tied to this model.
        return ConnectionFlow.initialiseWith(context, overviewCoordinator, stateMachine)
            .addDiscoveryCoordinator(scanCoordinator)
            .addConnectionCoordinator(leBondingCoordinator)
            .addEndCoordinator(bloodPressureSuccessCoordinator)
            .trackWith(commonResourceProvider.createTracker(AndUa651DeviceModel))

            // general
            .addResource(DeviceOverviewFlowRes::class, resourceProvider.createOverviewFlowRes(), "device_overview.resource")
            .addResource(DisconnectDeviceFlowRes::class, resourceProvider.createDisconnectDeviceFlowRes(), "device_overview.resource.disconnect")
            .addResource(EnsureBtLocationFlowRes::class, commonResourceProvider.createBtLocationFlowRes(), "btlocation.resource")
            .addResource(BulletListViewFlowRes::class, commonResourceProvider.createBtLocationLearnMoreFlowRes(), "btlocation.learn_more")

            // specialized coordinator id's
            .addResource(ScanViewFlowRes::class, resourceProvider.createScanFlowRes(), "scan.resource")
            .addResource(BondingViewFlowRes::class, resourceProvider.createBondingFlowRes(), "bonding.resource")
            .addResource(InfoViewFlowRes::class, bloodPressureResourceProvider.createSingleUserFlowRes(), "bpm.single.resource")
            .addResource(InfoViewFlowRes::class, bloodPressureResourceProvider.createSuccessFlowRes(), "success.resource")

            // error handling
            .addResource(InfoViewFlowRes::class, bloodPressureResourceProvider.createGeneralErrorFlowRes(), CommonFlowResIds.GeneralError.id)
            .addResource(InfoViewFlowRes::class, bloodPressureResourceProvider.createBluetoothDisabledSearchingErrorFlowRes(), "error.bluetooth_disabled.searching")
            .addResource(InfoViewFlowRes::class, bloodPressureResourceProvider.createBluetoothDisabledPairingErrorFlowRes(), "error.bluetooth_disabled.pairing")
            .addResource(InfoViewFlowRes::class, bloodPressureResourceProvider.createLocationDisabledErrorFlowRes(), "error.location_disabled")

            // connection
            .addResource(ConnectableDeviceFlowRes::class, commonResourceProvider.createConnectableDeviceFlowRes(), "connectable_device.resource")
            .addResource(DefaultModalViewFlowRes::class, commonResourceProvider.createPermissionDeniedFlowRes(), "btlocation.permission_denied")
            .addResource(ExtrasFlowRes::class, ExtrasFlowRes(), "extras.resource")

            .build()
    }

    /**
     * ID is not read inside createFlow; it is exposed for code that refers to this flow by name.
     */
    companion object {
        const val ID = "AnDBloodPressureMonitor"
    }

}
