/*
 * Assembles the ReliOn Platinum connection flow by plugging shared coordinators and per-screen
 * resources into the ConnectionFlow builder. The coordinators set the path the user takes: device
 * overview, then scanning, then pre-bonding configuration, then LE bonding, then the success
 * screen, with the shared state machine driving transitions between them. Each resource is
 * registered under its class and a string id, and it comes from one of three providers: this
 * device's own provider, the common device provider or the glucometer provider.
 * ReliOnPlatinumDeviceModel identifies the device to the tracker and supplies the flow's public
 * ID.
 */
package com.meldalio.logbook.feature.glucometer.relionplatinum.connectionflow

import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlow
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine
import com.meldalio.logbook.common.connectionflow.shared.DefaultModalViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ConfigurationCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.DeviceOverviewCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.LeBondingCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.SuccessCoordinator
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.GlucometerConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.BondingAuthFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.BondingViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.configuration.ConfigurationFlowRes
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
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinumDeviceModel

/**
 * The constructor only stores its collaborators. Every coordinator, provider and the state machine
 * is used on each createFlow call, so one instance can create several flows that share these same
 * objects.
 */
public class ReliOnPlatinumConnectionFlow(
    private val overviewCoordinator: DeviceOverviewCoordinator,
    private val scanCoordinator: ScanCoordinator,
    private val configurationCoordinator: ConfigurationCoordinator,
    private val leBondingCoordinator: LeBondingCoordinator,
    private val successCoordinator: SuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val glucometerResourceProvider: GlucometerConnectionFlowResourceProvider,
    private val resourceProvider: ReliOnPlatinumConnectionFlowResourceProvider
) : FlowCreator {

    /**
     * The chain has to start with initialiseWith and end with build, because build is what returns
     * the Flow. The provider methods run again on every call, so each flow gets freshly built
     * resources, and the strings and the unit-dependent overview image reflect state at that
     * moment. Several entries share a class and differ only in their id: there are two
     * BondingViewFlowRes, one per pin image, and six InfoViewFlowRes for success and the error
     * cases. The general-error entry takes its id from CommonFlowResIds rather than a literal.
     * ExtrasFlowRes is created empty for each flow.
     */
    override fun createFlow(context: FlowContext): Flow =
        ConnectionFlow.initialiseWith(
            context,
            overviewCoordinator,
            stateMachine
        )
            .addDiscoveryCoordinator(scanCoordinator)
            .addPreConnectionCoordinator(configurationCoordinator)
            .addConnectionCoordinator(leBondingCoordinator)
            .addEndCoordinator(successCoordinator)
            .trackWith(
                commonResourceProvider.createTracker(ReliOnPlatinumDeviceModel)
            )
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
                commonResourceProvider.createAccuChekVariantBondingAuthFlowRes(),
                "bonding.auth.resource"
            )
            .addResource(
                BondingViewFlowRes::class,
                resourceProvider.createBondingFlowRes(),
                "bonding.resource"
            )
            .addResource(
                BondingViewFlowRes::class,
                resourceProvider.createBondingFlowResVariant(),
                "bonding.variant.resource"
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
                glucometerResourceProvider
                    .createBluetoothDisabledSearchingErrorFlowRes(),
                "error.bluetooth_disabled.searching"
            )
            .addResource(
                InfoViewFlowRes::class,
                glucometerResourceProvider
                    .createBluetoothDisabledPairingErrorFlowRes(),
                "error.bluetooth_disabled.pairing"
            )
            .addResource(
                InfoViewFlowRes::class,
                glucometerResourceProvider
                    .createLocationDisabledErrorFlowRes(),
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
                "scansetup.permission_denied"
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

    /**
     * Gives the flow an identifier without needing an instance.
     */
    public companion object {
        // This is the same model id passed to createTracker, so the flow's ID and its tracking
        // refer to one device model.
        public val ID: String = ReliOnPlatinumDeviceModel.id
    }
}
