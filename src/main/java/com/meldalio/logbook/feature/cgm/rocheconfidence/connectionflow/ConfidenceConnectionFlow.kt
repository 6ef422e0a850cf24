/*
 * Assembles the Confidence CGM connection flow from injected coordinators, a state machine and
 * three resource providers. createFlow passes the context, the overview coordinator and the state
 * machine to ConnectionFlow.initialiseWith. It then chains the scan coordinator as discovery, then
 * the connection and end coordinators, and a tracker made for RocheConfidenceDeviceModel. Last it
 * registers view resources before build. Each resource is added with its class, an instance from a
 * provider and a string id. Every call runs the whole chain, so each new flow gets fresh provider
 * results and a fresh ExtrasFlowRes.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow

import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceDeviceModel
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlow
import com.meldalio.logbook.common.connectionflow.shared.ConnectionFlowStateMachine
import com.meldalio.logbook.common.connectionflow.shared.DefaultModalViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ExtrasFlowRes
import com.meldalio.logbook.common.connectionflow.shared.device.CommonDeviceConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.device.cgm.CgmConnectionFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.ScanSetupFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ConnectableDeviceFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanViewFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.api.Flow
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowContext
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCreator
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConfidenceConnectionCoordinator
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.WrongPinErrorInfoViewFlowRes
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.ConfidenceOverviewCoordinator
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.ConfidenceOverviewFlowRes
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.scan.ConfidenceOnboardingFlowResIds
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.scan.ConfidenceScanCoordinator
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success.ConfidenceEndCoordinator

/**
 * Holds only constructor-injected collaborators and no mutable state. The three providers are not
 * interchangeable: each resource below comes from one of them. For example, the scan setup comes
 * from commonResourceProvider, the Bluetooth-disabled errors from cgmResourceProvider, and the PIN
 * and sensor-application screens from resourceProvider.
 */
class ConfidenceConnectionFlow(
    private val overviewCoordinator: ConfidenceOverviewCoordinator,
    private val scanCoordinator: ConfidenceScanCoordinator,
    private val connectionCoordinator: ConfidenceConnectionCoordinator,
    private val endCoordinator: ConfidenceEndCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val cgmResourceProvider: CgmConnectionFlowResourceProvider,
    private val resourceProvider: ConfidenceFlowResourceProvider,
) : FlowCreator {

    /**
     * InfoViewFlowRes is registered fourteen times, so for those entries only the id string tells
     * them apart. For example, the two Bluetooth-disabled errors differ only by the searching and
     * pairing suffix, and the two blocked-unit errors only by mmoll and mgdl. Only the wrong-PIN
     * error uses its own WrongPinErrorInfoViewFlowRes class. Three ids come from constants
     * (CommonFlowResIds.GeneralError and the ApplySensor and KeepTwistCap onboarding ids) and the
     * rest are literals, so editing a literal changes the key that resource is registered under.
     */
    override fun createFlow(context: FlowContext): Flow =
        ConnectionFlow.initialiseWith(context, overviewCoordinator, stateMachine)
            .addDiscoveryCoordinator(scanCoordinator)
            .addConnectionCoordinator(connectionCoordinator)
            .addEndCoordinator(endCoordinator)
            .trackWith(commonResourceProvider.createTracker(RocheConfidenceDeviceModel))
            // Start
            .addResource(ConfidenceOverviewFlowRes::class, resourceProvider.createOverviewFlowRes(), "confidence_overview.resource")
            // Scan
            .addResource(ScanSetupFlowRes::class, commonResourceProvider.createScanSetupFlowRes(), "scansetup.resource")
            .addResource(BulletListViewFlowRes::class, commonResourceProvider.createScanSetupLearnMoreFlowRes(), "scansetup.learn_more")
            .addResource(ScanViewFlowRes::class, resourceProvider.createScanFlowRes(), "scan.resource")
            .addResource(InfoViewFlowRes::class, cgmResourceProvider.createGeneralErrorFlowRes(), CommonFlowResIds.GeneralError.id)
            .addResource(InfoViewFlowRes::class, cgmResourceProvider.createBluetoothDisabledSearchingErrorFlowRes(), "error.bluetooth_disabled.searching")
            .addResource(InfoViewFlowRes::class, cgmResourceProvider.createBluetoothDisabledPairingErrorFlowRes(), "error.bluetooth_disabled.pairing")
            .addResource(InfoViewFlowRes::class, cgmResourceProvider.createSensorExpiredErrorFlowRes(), "error.sensor_expired.pairing")
            .addResource(InfoViewFlowRes::class, cgmResourceProvider.createProtocolIncompatibleErrorFlowRes(), "error.protocol_incompatible")
            .addResource(InfoViewFlowRes::class, cgmResourceProvider.createLocationDisabledErrorFlowRes(), "error.location_disabled")
            // Connection
            .addResource(ConnectableDeviceFlowRes::class, commonResourceProvider.createConnectableDeviceFlowRes(), "connectable_device.resource")
            // Misc
            .addResource(DefaultModalViewFlowRes::class, commonResourceProvider.createPermissionDeniedFlowRes(), "scansetup.permission_denied")
            .addResource(ExtrasFlowRes::class, ExtrasFlowRes(), "extras.resource")
            .addResource(InfoViewFlowRes::class, resourceProvider.createApplySensorFlowRes(), ConfidenceOnboardingFlowResIds.ApplySensor.id)
            .addResource(InfoViewFlowRes::class, resourceProvider.createKeepTwistCapFlowRes(), ConfidenceOnboardingFlowResIds.KeepTwistCap.id)
            .addResource(InfoViewFlowRes::class, resourceProvider.createEnterPinFlowRes(), "ENTER_PIN_ID")
            .addResource(InfoViewFlowRes::class, resourceProvider.createAreYouOnlineErrorFlowRes(), "error.are_you_online")
            .addResource(InfoViewFlowRes::class, resourceProvider.createIncompatibleSensorErrorFlowRes(), "error.incompatible_sensor")
            .addResource(InfoViewFlowRes::class, resourceProvider.createBgUnitBlockedMmollErrorFlowRes(), "error.bg_unit_blocked_mmoll")
            .addResource(InfoViewFlowRes::class, resourceProvider.createBgUnitBlockedMgdlErrorFlowRes(), "error.bg_unit_blocked_mgdl")
            .addResource(WrongPinErrorInfoViewFlowRes::class, resourceProvider.createWrongPinErrorFlowRes(), "error.wrong_pin")
            .addResource(InfoViewFlowRes::class, resourceProvider.createGeneralAlsErrorFlowRes(), "error.generic_als_pairing_failed")
            .build()

    /**
     * Fixed string identifiers exposed for code outside this class; createFlow reads neither of
     * them.
     */
    companion object {
        // Factory identifier kept separate from ID; the two strings differ.
        const val CONFIDENCE_FACTORY_ID = "ConfidenceFactory"
        // Identifier string for this flow itself.
        const val ID = "ConfidenceFlow"
    }
}
