/*
 * Assembles the Lilly TSB connection flow from injected coordinators, a shared state machine and
 * three resource providers. One builder chain starts from the overview coordinator and state
 * machine, adds a coordinator for each named stage (pre-discovery, discovery, connection, end),
 * and attaches a tracker made for LillyTsbDeviceModel. It then registers each screen resource
 * under its class and a string id, and build produces the Flow. Lilly TSB screens such as
 * overview, scan, success and errors come from LillyTsbConnectionFlowResourceProvider, while scan
 * setup, permission-denied, connectable-device and offline resources come from the two common
 * providers.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow

import com.meldalio.logbook.common.connectionflow.shared.CommonConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlow
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine
import com.meldalio.logbook.common.connectionflow.shared.DefaultModalViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.connectionflow.shared.coordinator.OnlineDeviceOverviewCoordinator
import com.meldalio.logbook.common.connectionflow.shared.coordinator.ScanCoordinator
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDeviceFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.ScanSetupFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ConnectableDeviceFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanViewFlowRes
import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsCoordinator
import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsViewFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.MessageViewFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.SnackbarFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.api.Flow
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowContext
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCreator
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsbDeviceModel
import javax.inject.Inject

internal class LillyTsbConnectionFlow @Inject constructor(
    private val overviewCoordinator: OnlineDeviceOverviewCoordinator,
    private val preDiscoveryCoordinator: LillyTsbPreDiscoveryCoordinator,
    private val scanCoordinator: ScanCoordinator,
    private val connectionCoordinator: LillyTsbConnectionCoordinator,
    private val successCoordinator: LillyTsbSuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: CommonConnectionFlowResourceProvider,
    private val commonDeviceResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val lillyTsbResourceProvider: LillyTsbConnectionFlowResourceProvider,
) : FlowCreator {

    /**
     * The context is used only to start the builder in initialiseWith. Each call reruns every
     * provider factory method and constructs a new ExtrasFlowRes, so the extras resource is never
     * shared between two flows built here.
     */
    override fun createFlow(context: FlowContext): Flow {
        // Neither a class nor an id alone picks out one entry in this list. MessageViewFlowRes is
        // registered twice and InfoViewFlowRes six times, each under a different id.
        // CommonFlowResIds.ConnectOfflineError.id appears twice, once with SnackbarFlowRes and
        // once with InfoViewFlowRes. Only the class and id together tell the entries apart, so a
        // new resource needs a pair not already listed here. The two Bluetooth-disabled errors
        // share a class but use separate ids, one for searching and one for pairing, so each stage
        // can show its own message.
        return ConnectionFlow
            .initialiseWith(context, overviewCoordinator, stateMachine)
            .addPreDiscoveryCoordinator(preDiscoveryCoordinator)
            .addDiscoveryCoordinator(scanCoordinator)
            .addConnectionCoordinator(connectionCoordinator)
            .addEndCoordinator(successCoordinator)
            .trackWith(commonDeviceResourceProvider.createTracker(LillyTsbDeviceModel))
            .addResource(
                DeviceOverviewFlowRes::class,
                lillyTsbResourceProvider.createOverviewFlowRes(),
                "device_overview.resource",
            )
            .addResource(
                DisconnectDeviceFlowRes::class,
                lillyTsbResourceProvider.createDisconnectFlowRes(),
                "device_overview.resource.disconnect",
            )
            .addResource(
                MessageViewFlowRes::class,
                lillyTsbResourceProvider.createBolusCalculatorDisabledFlowRes(),
                "lilly.tsb.pre_discovery.resource.bc.disable",
            )
            .addResource(
                ConsentsViewFlowRes::class,
                lillyTsbResourceProvider.createConsentsFlowRes(),
                ConsentsCoordinator.ResId.Consents.id,
            )
            .addResource(
                SnackbarFlowRes::class,
                commonResourceProvider.createOfflineSnackBarFlowRes(),
                CommonFlowResIds.ConnectOfflineError.id,
            )
            .addResource(
                ScanSetupFlowRes::class,
                commonDeviceResourceProvider.createScanSetupFlowRes(),
                "scansetup.resource",
            )
            .addResource(
                BulletListViewFlowRes::class,
                commonDeviceResourceProvider.createScanSetupLearnMoreFlowRes(),
                "scansetup.learn_more",
            )
            .addResource(
                ScanViewFlowRes::class,
                lillyTsbResourceProvider.createScanFlowRes(),
                "scan.resource",
            )
            .addResource(
                ConnectableDeviceFlowRes::class,
                commonDeviceResourceProvider.createConnectableDeviceFlowRes(),
                "connectable_device.resource",
            )
            .addResource(
                InfoViewFlowRes::class,
                lillyTsbResourceProvider.createSuccessFlowRes(),
                "success.resource",
            )
            .addResource(
                MessageViewFlowRes::class,
                lillyTsbResourceProvider.createSafetyInfoFlowRes(),
                "lilly.tsb.success.resource.safety.info",
            )
            .addResource(
                DefaultModalViewFlowRes::class,
                commonDeviceResourceProvider.createPermissionDeniedFlowRes(),
                "scansetup.permission_denied",
            )
            .addResource(
                InfoViewFlowRes::class,
                lillyTsbResourceProvider.createGeneralErrorFlowRes(),
                CommonFlowResIds.GeneralError.id,
            )
            .addResource(
                InfoViewFlowRes::class,
                commonResourceProvider.createOfflineInfoViewFlowRes(),
                CommonFlowResIds.ConnectOfflineError.id,
            )
            .addResource(
                InfoViewFlowRes::class,
                lillyTsbResourceProvider.createBluetoothDisabledSearchingErrorFlowRes(),
                "error.bluetooth_disabled.searching",
            )
            .addResource(
                InfoViewFlowRes::class,
                lillyTsbResourceProvider.createBluetoothDisabledPairingErrorFlowRes(),
                "error.bluetooth_disabled.pairing",
            )
            .addResource(
                InfoViewFlowRes::class,
                lillyTsbResourceProvider.createLocationDisabledErrorFlowRes(),
                "error.location_disabled",
            )
            .addResource(ExtrasFlowRes::class, ExtrasFlowRes(), "extras.resource")
            .build()
    }

    /**
     * Gives the flow's identifier without needing an instance. It is taken from
     * LillyTsbDeviceModel, so it matches the model passed to createTracker above.
     */
    companion object {
        /**
         * A companion val is evaluated once, when the companion is first initialised, and every
         * later read returns that same string.
         */
        val ID: String = LillyTsbDeviceModel.id
    }
}
