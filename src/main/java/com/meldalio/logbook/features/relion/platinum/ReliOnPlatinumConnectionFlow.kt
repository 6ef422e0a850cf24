/*
 * Assembles the navigable connection flow for the ReliOnPlatinum glucometer with the
 * ConnectionFlow builder. The flow starts at the device overview coordinator with the injected
 * state machine, then adds coordinators for the scan, pre-connection configuration, LE bonding and
 * success stages. A tracker is attached, and every screen resource is registered under its class
 * and a string id before build is called. Device-specific resources come from the ReliOnPlatinum
 * provider, success and error screens from the glucometer provider, and Bluetooth, location,
 * permission and connectable-device screens from the common provider.
 */
package com.meldalio.logbook.features.relion.platinum

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlow
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine
import com.meldalio.logbook.common.connectionflow.shared.DefaultModalViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.connectionflow.shared.coordinator.BluetoothDeviceSuccessCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ConfigurationCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.GlucometerConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.BondingViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.configuration.ConfigurationFlowRes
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
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinumDeviceModel

import javax.inject.Inject

/**
 * Implements FlowCreator, so the navigation layer asks this class for a Flow through createFlow
 * and never builds the coordinators itself.
 */
class ReliOnPlatinumConnectionFlow @Inject constructor(
    private val overviewCoordinator: DeviceOverviewCoordinator,
    private val scanCoordinator: ScanCoordinator,
    private val configurationCoordinator: ConfigurationCoordinator,
    private val leBondingCoordinator: LeBondingCoordinator,
    private val successCoordinator: BluetoothDeviceSuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val glucometerResourceProvider: GlucometerConnectionFlowResourceProvider,
    private val resourceProvider: ReliOnPlatinumConnectionFlowResourceProvider,
) : FlowCreator {

    /**
     * Every resource is created eagerly when this method runs, so the texts and images reflect the
     * locale and preferences at that moment. A second call builds a new Flow, but it reuses the
     * same injected coordinator and state-machine objects.
     */
    override fun createFlow(context: FlowContext): Flow {
        // Each resource is keyed by class and id. Several entries share the InfoViewFlowRes class,
        // so only the id tells the success screen and the five error screens apart. The
        // general-error id comes from CommonFlowResIds instead of a literal. ExtrasFlowRes is
        // registered with its default constructor values. The tracker is created for
        // ReliOnPlatinumDeviceModel, so tracking is tied to this model and not to the generic
        // glucometer provider.
        return ConnectionFlow.initialiseWith(context, overviewCoordinator, stateMachine)
            .addDiscoveryCoordinator(scanCoordinator)
            .addPreConnectionCoordinator(configurationCoordinator)
            .addConnectionCoordinator(leBondingCoordinator)
            .addEndCoordinator(successCoordinator)
            .trackWith(commonResourceProvider.createTracker(ReliOnPlatinumDeviceModel))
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
            .addResource(
                ConfigurationFlowRes::class,
                resourceProvider.createConfigurationResource(),
                "configuration.resource"
            )
            .build()
    }

    /**
     * Holds the flow's public identifier.
     */
    companion object {
        /**
         * A compile-time constant; it is not used inside createFlow, so any code that looks the
         * flow up by id must use this exact string.
         */
        const val ID = "ReliOnPlatinum"
    }
}
