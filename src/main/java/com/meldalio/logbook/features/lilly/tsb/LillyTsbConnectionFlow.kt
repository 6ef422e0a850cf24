/*
 * Builds the connection flow for the LillyTsbDeviceModel device. createFlow passes the injected
 * coordinators to a ConnectionFlow builder in a fixed order: overview, discovery (scan),
 * connection and end (success). It then attaches a tracker for the same device model and registers
 * every screen resource the flow uses, each keyed by a resource class plus a string id.
 * Lilly-specific texts and images come from LillyTsbConnectionFlowResourceProvider, which builds
 * new resource objects on each call; shared screens come from
 * CommonDeviceConnectionFlowResourceProvider.
 */
package com.meldalio.logbook.features.lilly.tsb

import com.meldalio.logbook.common.connectionflow.shared.DefaultModalViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.device.api.ConnectionFlow
import com.meldalio.logbook.common.connectionflow.shared.device.api.ConnectionFlowStateMachine
import com.meldalio.logbook.common.connectionflow.shared.device.coordinator.BluetoothDeviceSuccessCoordinator
import com.meldalio.logbook.common.connectionflow.shared.device.coordinator.DeviceOverviewCoordinator
import com.meldalio.logbook.common.connectionflow.shared.device.coordinator.ScanCoordinator
import com.meldalio.logbook.common.connectionflow.shared.device.ui.bulletlist.BulletListViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.device.ui.device.disconnect.DisconnectDeviceFlowRes
import com.meldalio.logbook.common.connectionflow.shared.device.ui.device.overview.DeviceOverviewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.device.ui.preScanning.EnsureBtLocationFlowRes
import com.meldalio.logbook.common.connectionflow.shared.device.ui.scanning.ConnectableDeviceFlowRes
import com.meldalio.logbook.common.connectionflow.shared.device.ui.scanning.ScanViewFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.api.Flow
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowContext
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCreator
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.feature.pen.lillytsb.LillyTsbDeviceModel

import javax.inject.Inject

/**
 * FlowCreator for this device; it keeps only references to the injected collaborators, so
 * createFlow can be called again for a new FlowContext without earlier calls leaving state behind
 * in this class.
 */
class LillyTsbConnectionFlow @Inject constructor(
    private val overviewCoordinator: DeviceOverviewCoordinator,
    private val scanCoordinator: ScanCoordinator,
    private val connectionCoordinator: LillyTsbConnectionCoordinator,
    private val successCoordinator: BluetoothDeviceSuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val resourceProvider: LillyTsbConnectionFlowResourceProvider,
) : FlowCreator {
    /**
     * Turns the given context into a Flow; each call asks the providers for resources again, so
     * texts are read from the resource provider at the time the flow is created.
     */
    override fun createFlow(context: FlowContext): Flow {
        // initialiseWith must come first and build last; the calls between add the stage
        // coordinators and resources. InfoViewFlowRes is registered five times (success, general
        // error, two Bluetooth-disabled variants and location disabled), so only the string ids,
        // which are all distinct here, separate those entries. The general error entry uses the
        // shared CommonFlowResIds.GeneralError id rather than a literal, and ExtrasFlowRes is
        // created directly with no provider.
        return ConnectionFlow
            .initialiseWith(context, overviewCoordinator, stateMachine)
            .addDiscoveryCoordinator(scanCoordinator)
            .addConnectionCoordinator(connectionCoordinator)
            .addEndCoordinator(successCoordinator)
            .trackWith(commonResourceProvider.createTracker(LillyTsbDeviceModel))
            .addResource(
                DeviceOverviewFlowRes::class,
                resourceProvider.createOverviewFlowRes(),
                "device_overview.resource",
            )
            .addResource(
                DisconnectDeviceFlowRes::class,
                resourceProvider.createDisconnectFlowRes(),
                "device_overview.resource.disconnect",
            )
            .addResource(
                EnsureBtLocationFlowRes::class,
                commonResourceProvider.createBtLocationFlowRes(),
                "btlocation.resource",
            )
            .addResource(
                BulletListViewFlowRes::class,
                commonResourceProvider.createBtLocationLearnMoreFlowRes(),
                "btlocation.learn_more",
            )
            .addResource(
                ScanViewFlowRes::class,
                resourceProvider.createScanFlowRes(),
                "scan.resource",
            )
            .addResource(
                ConnectableDeviceFlowRes::class,
                commonResourceProvider.createConnectableDeviceFlowRes(),
                "connectable_device.resource",
            )
            .addResource(
                InfoViewFlowRes::class,
                resourceProvider.createSuccessFlowRes(),
                "success.resource",
            )
            .addResource(
                DefaultModalViewFlowRes::class,
                commonResourceProvider.createPermissionDeniedFlowRes(),
                "btlocation.permission_denied",
            )
            .addResource(
                InfoViewFlowRes::class,
                resourceProvider.createGeneralErrorFlowRes(),
                CommonFlowResIds.GeneralError.id,
            )
            .addResource(
                InfoViewFlowRes::class,
                resourceProvider.createBluetoothDisabledSearchingErrorFlowRes(),
                "error.bluetooth_disabled.searching",
            )
            .addResource(
                InfoViewFlowRes::class,
                resourceProvider.createBluetoothDisabledPairingErrorFlowRes(),
                "error.bluetooth_disabled.pairing",
            )
            .addResource(
                InfoViewFlowRes::class,
                resourceProvider.createLocationDisabledErrorFlowRes(),
                "error.location_disabled",
            )
            .addResource(
                ExtrasFlowRes::class,
                ExtrasFlowRes(),
                "extras.resource",
            )
            .build()
    }

    companion object {
        /**
         * The flow id is the device model's id, the same model passed to the tracker and to the
         * provider's overview and disconnect resources, so all of them refer to one model.
         */
        val ID: String = LillyTsbDeviceModel.id
    }
}
