/*
 * Builds the navigation Flow for connecting an AndUc352DeviceModel weight scale. It feeds injected
 * coordinators, a state machine and three resource providers into the ConnectionFlow builder.
 * createFlow starts the builder with the overview coordinator and the state machine. It then
 * chains the discovery, connection and end coordinators, attaches a tracker for this model,
 * registers the screen resources under string keys and finally calls build(). Screen content comes
 * from the common, weight-scale and device-specific providers, while this class only decides which
 * resource is registered under which class and key. The companion ID uses the same model id that
 * the tracker is created for.
 */
package com.meldalio.logbook.feature.bodyweightscale.anduc352.connectionflow

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlow
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine
import com.meldalio.logbook.common.connectionflow.shared.DefaultModalViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.device.weightscale.WeightScaleConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.device.weightscale.WeightScaleSuccessCoordinator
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
import com.meldalio.logbook.feature.bodyweightscale.anduc352.AndUc352DeviceModel

/**
 * Keeps no state beyond its injected collaborators, so the same coordinator, state machine and
 * provider instances are handed to every Flow this creator builds.
 */
internal class Uc352bleConnectionFlow( // Coordinators
    private val overviewCoordinator: DeviceOverviewCoordinator,
    private val scanCoordinator: ScanCoordinator,
    private val leBondingCoordinator: LeBondingCoordinator,
    private val weightScaleSuccessCoordinator: WeightScaleSuccessCoordinator,
    // State Machine
    private val stateMachine: ConnectionFlowStateMachine,
    // Resource Provider
    private val commonResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val weightScaleResourceProvider: WeightScaleConnectionFlowResourceProvider,
    private val resourceProvider: Uc352bleConnectionFlowResourceProvider,
) : FlowCreator {

    /**
     * Builds a new Flow on each call. Every provider method is invoked again each time, so the
     * FlowRes objects are created at call time and are never cached here, and so are the strings
     * that Uc352bleConnectionFlowResourceProvider resolves.
     */
    override fun createFlow(context: FlowContext): Flow {
        // Each resource is registered with its FlowRes class plus a string key. InfoViewFlowRes
        // appears seven times, and those entries differ only in key and provider method, so the
        // key is what separates those screens here. The general-error entry takes its key from
        // CommonFlowResIds instead of a literal. Bonding auth uses the common no-PIN variant,
        // while the bonding view comes from the device-specific provider. ExtrasFlowRes is added
        // as a default-constructed instance.
        return ConnectionFlow.initialiseWith(
            context,
            overviewCoordinator,
            stateMachine
        ).addDiscoveryCoordinator(scanCoordinator)
            .addConnectionCoordinator(leBondingCoordinator)
            .addEndCoordinator(weightScaleSuccessCoordinator)
            .trackWith(commonResourceProvider.createTracker(AndUc352DeviceModel))
            // pairing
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
                ScanSetupFlowRes::class,
                commonResourceProvider.createScanSetupFlowRes(),
                "scansetup.resource"
            )
            .addResource(
                BulletListViewFlowRes::class,
                commonResourceProvider.createScanSetupLearnMoreFlowRes(),
                "scansetup.learn_more"
            )
            .addResource(
                ScanViewFlowRes::class,
                resourceProvider.createScanFlowRes(),
                "scan.resource"
            )
            .addResource(
                BondingAuthFlowRes::class,
                commonResourceProvider.createNoPinBondingAuthFlowRes(),
                "bonding.auth.resource"
            )
            // Uc352le-specific resources
            .addResource(
                BondingViewFlowRes::class,
                resourceProvider.createBondingFlowRes(),
                "bonding.resource"
            ) // single user
            .addResource(
                InfoViewFlowRes::class,
                weightScaleResourceProvider.createSingleUserFlowRes(),
                "weight.single.resource"
            ) // measurement unit selection
            .addResource(
                InfoViewFlowRes::class,
                weightScaleResourceProvider.createMeasurementUnitFlowRes(),
                "weight.measurement.unit.resource"
            ) // success
            .addResource(
                InfoViewFlowRes::class,
                weightScaleResourceProvider.createSuccessFlowRes(),
                "success.resource"
            ) // general error
            .addResource(
                InfoViewFlowRes::class,
                weightScaleResourceProvider.createGeneralErrorFlowRes(),
                CommonFlowResIds.GeneralError.id
            ) // searching error: Bluetooth disabled
            .addResource(
                InfoViewFlowRes::class,
                weightScaleResourceProvider.createBluetoothDisabledSearchingErrorFlowRes(),
                "error.bluetooth_disabled.searching"
            ) // pairing error: Bluetooth disabled
            .addResource(
                InfoViewFlowRes::class,
                weightScaleResourceProvider.createBluetoothDisabledPairingErrorFlowRes(),
                "error.bluetooth_disabled.pairing"
            ) // error: Location disabled
            .addResource(
                InfoViewFlowRes::class,
                weightScaleResourceProvider.createLocationDisabledErrorFlowRes(),
                "error.location_disabled"
            ) // Common ConnectableDevice list item (UI)
            .addResource(
                ConnectableDeviceFlowRes::class,
                commonResourceProvider.createConnectableDeviceFlowRes(),
                "connectable_device.resource"
            ) // Common permission denied
            .addResource(
                DefaultModalViewFlowRes::class,
                commonResourceProvider.createPermissionDeniedFlowRes(),
                "scansetup.permission_denied"
            ) // empty
            .addResource(
                ExtrasFlowRes::class,
                ExtrasFlowRes(),
                "extras.resource"
            )
            .build()
    }

    /**
     * Gives callers an identifier for this flow without needing an instance.
     */
    companion object {
        /**
         * Reuses the model id, so this ID and the tracker created in createFlow both derive from
         * AndUc352DeviceModel.
         */
        val ID = AndUc352DeviceModel.id
    }
}
