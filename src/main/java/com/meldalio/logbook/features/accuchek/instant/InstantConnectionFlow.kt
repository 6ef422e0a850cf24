/*
 * Assembles the navigation flow for connecting an AccuChekInstantDeviceModel glucometer by
 * chaining the ConnectionFlow builder. A coordinator is attached for each stage in turn: overview
 * and discovery, then configuration and LE bonding, then the end screen. The shared state machine
 * drives these coordinators, and a tracker is made for this device model. Screen resources are
 * then registered by type plus string id, drawn from a device-specific provider, a glucometer
 * provider and a common provider. Finally, build() produces the Flow.
 */
package com.meldalio.logbook.features.accuchek.instant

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
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceModel
import javax.inject.Inject

/**
 * Each connection stage is delegated to an injected coordinator rather than implemented here. The
 * three resource providers differ in scope. resourceProvider supplies this device's own overview,
 * disconnect, scan, bonding and configuration screens. glucometerResourceProvider supplies the
 * success and error screens. commonResourceProvider supplies the Bluetooth-location,
 * connectable-device and permission screens and the tracker.
 */
class InstantConnectionFlow @Inject constructor(
    private val overviewCoordinator: DeviceOverviewCoordinator,
    private val scanCoordinator: ScanCoordinator,
    private val configurationCoordinator: ConfigurationCoordinator,
    private val leBondingCoordinator: LeBondingCoordinator,
    private val successCoordinator: BluetoothDeviceSuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val glucometerResourceProvider: GlucometerConnectionFlowResourceProvider,
    private val resourceProvider: InstantConnectionFlowResourceProvider

) : FlowCreator {

    companion object {
        /**
         * Not read within this class; because it is a const in the companion object, it is
         * reachable as InstantConnectionFlow.ID without an instance.
         */
        const val ID = "AccuChekInstant"
    }

    /**
     * Creates a new Flow on every call for the given context. The coordinators, state machine and
     * providers are the injected ones, so flows created repeatedly share them. The tracker and
     * most resources, by contrast, are produced by fresh provider calls each time.
     */
    override fun createFlow(context: FlowContext): Flow {
        // Several InfoViewFlowRes entries share one type and are told apart only by their string
        // id, so a new screen of that type needs an id not already used here. The general error
        // reuses CommonFlowResIds.GeneralError.id instead of a literal. The other error screens
        // cover repeated general failures, Bluetooth being off while searching or while pairing,
        // and location being off. ExtrasFlowRes is the only resource constructed directly rather
        // than obtained from a provider. build() must stay last, because it ends the chain and
        // returns the Flow.
        return ConnectionFlow.initialiseWith(context, overviewCoordinator, stateMachine)
            .addDiscoveryCoordinator(scanCoordinator)
            .addPreConnectionCoordinator(configurationCoordinator)
            .addConnectionCoordinator(leBondingCoordinator)
            .addEndCoordinator(successCoordinator)
            .trackWith(commonResourceProvider.createTracker(AccuChekInstantDeviceModel))

            // Overview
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

            // Scanning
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

}
