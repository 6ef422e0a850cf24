/*
 * Assembles the connection flow for a body weight scale. createFlow starts a ConnectionFlow from
 * the overview coordinator and the state machine. It then adds the scan, LE bonding and
 * weight-scale success coordinators and attaches a tracker for AndUc352DeviceModel. After that it
 * registers screen resources under string ids and builds the result. The device-specific provider
 * supplies the overview, disconnect, scan and bonding resources. The weight-scale provider
 * supplies the single-user, unit, success and error screens. The common provider supplies the
 * location, connectable-device and permission-denied screens, plus an empty ExtrasFlowRes.
 */
package com.meldalio.logbook.features.and.uc352ble

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlow
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine
import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.device.weightscale.WeightScaleConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.device.weightscale.connect.WeightScaleSuccessCoordinator
import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.api.Flow
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowContext
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCreator
import com.meldalio.logbook.feature.bodyweightscale.anduc352.AndUc352DeviceModel

import javax.inject.Inject

/**
 * The injected coordinators, state machine and providers are held by this instance and reused on
 * every createFlow call; only the resource objects and the tracker are created again each time.
 */
class Uc352bleConnectionFlow @Inject constructor(
    private val overviewCoordinator: DeviceOverviewCoordinator,
    private val scanCoordinator: ScanCoordinator,
    private val leBondingCoordinator: LeBondingCoordinator,
    private val weightScaleSuccessCoordinator: WeightScaleSuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val weightScaleResourceProvider: WeightScaleConnectionFlowResourceProvider,
    private val resourceProvider: Uc352bleConnectionFlowResourceProvider,
) : FlowCreator {

    /**
     * initialiseWith has to come first because every later call is made on its result, and build()
     * has to come last to produce the Flow. Each addResource id is the key that resource is
     * registered under. The general error id comes from the shared CommonFlowResIds constant
     * rather than a literal, so it matches whatever that constant holds.
     */
    override fun createFlow(context: FlowContext): Flow = ConnectionFlow.initialiseWith(
        context = context,
        overviewCoordinator = overviewCoordinator,
        initialState = stateMachine,
    ).addDiscoveryCoordinator(scanCoordinator)
        .addConnectionCoordinator(leBondingCoordinator)
        .addEndCoordinator(weightScaleSuccessCoordinator)

        .trackWith(commonResourceProvider.createTracker(AndUc352DeviceModel))

        .addResource(resourceProvider.createOverviewFlowRes(), id = "device_overview.resource")
        .addResource(resourceProvider.createDisconnectDeviceFlowRes(), id = "device_overview.resource.disconnect")

        .addResource(commonResourceProvider.createBtLocationFlowRes(), id = "btlocation.resource")
        .addResource(commonResourceProvider.createBtLocationLearnMoreFlowRes(), id = "btlocation.learn_more")

        .addResource(resourceProvider.createScanFlowRes(), id = "scan.resource")
        .addResource(resourceProvider.createBondingFlowRes(), id = "bonding.resource")

        .addResource(weightScaleResourceProvider.createSingleUserFlowRes(), id = "weight.single.resource")
        .addResource(weightScaleResourceProvider.createMeasurementUnitFlowRes(), id = "weight.measurement.unit.resource")
        .addResource(weightScaleResourceProvider.createSuccessFlowRes(), id = "success.resource")
        .addResource(weightScaleResourceProvider.createGeneralErrorFlowRes(), id = CommonFlowResIds.GeneralError.id)
        .addResource(weightScaleResourceProvider.createBluetoothDisabledSearchingErrorFlowRes(), id = "error.bluetooth_disabled.searching")
        .addResource(weightScaleResourceProvider.createBluetoothDisabledPairingErrorFlowRes(), id = "error.bluetooth_disabled.pairing")
        .addResource(weightScaleResourceProvider.createLocationDisabledErrorFlowRes(), id = "error.location_disabled")

        .addResource(commonResourceProvider.createConnectableDeviceFlowRes(), id = "connectable_device.resource")

        .addResource(commonResourceProvider.createPermissionDeniedFlowRes(), id = "btlocation.permission_denied")

        .addResource(ExtrasFlowRes(), id = "extras.resource")

        .build()

    companion object {

        // The flow's fixed identifier, kept in the companion so callers can refer to this flow
        // without creating an instance.
        const val ID = "AnDWeightScale"
    }
}
