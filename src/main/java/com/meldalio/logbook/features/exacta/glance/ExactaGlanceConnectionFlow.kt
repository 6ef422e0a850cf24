/*
 * Builds the connection flow for the Exacta Glance meter when a FlowCreator is asked for one. It
 * connects five coordinators in flow order: device overview first, then scanning, configuration
 * before connecting, LE bonding, and a success end. It then attaches a tracker for the device
 * model and registers every screen resource by type and string id before building. Screen content
 * comes from three providers: device-specific resources from
 * ExactaGlanceConnectionFlowResourceProvider, shared Bluetooth, location and permission screens
 * from the common provider, and success and error screens from the glucometer provider.
 */
package com.meldalio.logbook.features.exacta.glance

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
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlanceDeviceModel

import javax.inject.Inject

/**
 * All dependencies are injected through the constructor and read only inside createFlow. The class
 * holds no state of its own, so each createFlow call asks the providers for resources again and
 * builds a separate flow.
 */
class ExactaGlanceConnectionFlow @Inject constructor(
    private val overviewCoordinator: DeviceOverviewCoordinator,
    private val scanCoordinator: ScanCoordinator,
    private val configurationCoordinator: ConfigurationCoordinator,
    private val leBondingCoordinator: LeBondingCoordinator,
    private val successCoordinator: BluetoothDeviceSuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val glucometerResourceProvider: GlucometerConnectionFlowResourceProvider,
    private val resourceProvider: ExactaGlanceConnectionFlowResourceProvider,
): FlowCreator {

    companion object {
        /**
         * Key for this flow; createFlow itself does not read it.
         */
        const val ID = "ExactaGlance"
    }

    /**
     * Returns one Flow per call. Resources are keyed by id as well as type. Six entries share
     * InfoViewFlowRes and differ only by id: success.resource, CommonFlowResIds.GeneralError.id
     * and the four error.* ids. Changing or repeating one of those ids changes which resource is
     * registered under that key.
     */
    override fun createFlow(context: FlowContext): Flow {
        // The overview coordinator and the state machine start the flow. The later add*Coordinator
        // calls attach scanning as discovery, configuration as pre-connection, LE bonding as
        // connection and the success coordinator as the end. Registrations continue on the same
        // builder chain until build() produces the Flow. ExtrasFlowRes is registered as a new
        // default-constructed instance, not taken from a provider.
        return ConnectionFlow.initialiseWith(context, overviewCoordinator, stateMachine)
            .addDiscoveryCoordinator(scanCoordinator)
            .addPreConnectionCoordinator(configurationCoordinator)
            .addConnectionCoordinator(leBondingCoordinator)
            .addEndCoordinator(successCoordinator)
            .trackWith(commonResourceProvider.createTracker(ExactaGlanceDeviceModel))

            .addResource(
                type = DeviceOverviewFlowRes::class,
                flowRes = resourceProvider.createOverviewFlowRes(),
                id = "device_overview.resource"
            )
            .addResource(
                type = DisconnectDeviceFlowRes::class,
                flowRes = resourceProvider.createDisconnectDeviceFlowRes(),
                id = "device_overview.resource.disconnect"
            )

            .addResource(
                type = EnsureBtLocationFlowRes::class,
                flowRes = commonResourceProvider.createBtLocationFlowRes(),
                id = "btlocation.resource"
            )
            .addResource(
                type = BulletListViewFlowRes::class,
                flowRes = commonResourceProvider.createBtLocationLearnMoreFlowRes(),
                id = "btlocation.learn_more"
            )
            .addResource(
                type = ScanViewFlowRes::class,
                flowRes = resourceProvider.createScanFlowRes(),
                id = "scan.resource"
            )
            .addResource(
                type = BondingViewFlowRes::class,
                flowRes = resourceProvider.createBondingFlowRes(),
                id = "bonding.resource"
            )

            .addResource(
                type = InfoViewFlowRes::class,
                flowRes = glucometerResourceProvider.createSuccessFlowRes(),
                id = "success.resource"
            )

            .addResource(
                type = InfoViewFlowRes::class,
                flowRes = glucometerResourceProvider.createGeneralErrorFlowRes(),
                id = CommonFlowResIds.GeneralError.id
            )
            .addResource(
                type = InfoViewFlowRes::class,
                flowRes = glucometerResourceProvider.createGeneralErrorMultipleFlowRes(),
                id = "error.multiple_times.general"
            )
            .addResource(
                type = InfoViewFlowRes::class,
                flowRes = glucometerResourceProvider.createBluetoothDisabledSearchingErrorFlowRes(),
                id = "error.bluetooth_disabled.searching"
            )
            .addResource(
                type = InfoViewFlowRes::class,
                flowRes = glucometerResourceProvider.createBluetoothDisabledPairingErrorFlowRes(),
                id = "error.bluetooth_disabled.pairing"
            )
            .addResource(
                type = InfoViewFlowRes::class,
                flowRes = glucometerResourceProvider.createLocationDisabledErrorFlowRes(),
                id = "error.location_disabled"
            )

            .addResource(
                type = ConnectableDeviceFlowRes::class,
                flowRes = commonResourceProvider.createConnectableDeviceFlowRes(),
                id = "connectable_device.resource"
            )

            .addResource(
                type = DefaultModalViewFlowRes::class,
                flowRes = commonResourceProvider.createPermissionDeniedFlowRes(),
                id = "btlocation.permission_denied"
            )

            .addResource(
                type = ExtrasFlowRes::class,
                flowRes = ExtrasFlowRes(),
                id = "extras.resource"
            )

            .addResource(
                type = ConfigurationFlowRes::class,
                flowRes = resourceProvider.createConfigurationResource(),
                id = "configuration.resource"
            )
            .build()
    }
}
