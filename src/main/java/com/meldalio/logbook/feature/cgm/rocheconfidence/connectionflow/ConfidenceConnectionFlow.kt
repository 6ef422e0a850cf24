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
 * Builds the connection flow for this CGM from the overview, scan, connection and end
 * coordinators, plus the view resources those steps show.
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
     * Each call runs the builder again for the given context. The flow starts at the overview
     * coordinator and is driven by the shared state machine. Resources are registered by type and
     * string id. Many share the InfoViewFlowRes type and differ only in id, and the compiler does
     * not check a renamed id. Three ids come from CommonFlowResIds and
     * ConfidenceOnboardingFlowResIds constants; the rest are literals. The tracker is created for
     * RocheConfidenceDeviceModel.
     */
    override fun createFlow(context: FlowContext): Flow =
        ConnectionFlow.initialiseWith(context, overviewCoordinator, stateMachine)
            .addDiscoveryCoordinator(scanCoordinator)
            .addConnectionCoordinator(connectionCoordinator)
            .addEndCoordinator(endCoordinator)
            .trackWith(commonResourceProvider.createTracker(RocheConfidenceDeviceModel))
            // Start
            .addResource<ConfidenceOverviewFlowRes>(resourceProvider.createOverviewFlowRes(), id = "confidence_overview.resource")
            // Scan
            .addResource<ScanSetupFlowRes>(commonResourceProvider.createScanSetupFlowRes(), id = "scansetup.resource")
            .addResource<BulletListViewFlowRes>(commonResourceProvider.createScanSetupLearnMoreFlowRes(), id = "scansetup.learn_more")
            .addResource<ScanViewFlowRes>(resourceProvider.createScanFlowRes(), id = "scan.resource")
            .addResource<InfoViewFlowRes>(cgmResourceProvider.createGeneralErrorFlowRes(), CommonFlowResIds.GeneralError.id)
            .addResource<InfoViewFlowRes>(cgmResourceProvider.createBluetoothDisabledSearchingErrorFlowRes(), id = "error.bluetooth_disabled.searching")
            .addResource<InfoViewFlowRes>(cgmResourceProvider.createBluetoothDisabledPairingErrorFlowRes(), id = "error.bluetooth_disabled.pairing")
            .addResource<InfoViewFlowRes>(cgmResourceProvider.createSensorExpiredErrorFlowRes(), id = "error.sensor_expired.pairing")
            .addResource<InfoViewFlowRes>(cgmResourceProvider.createProtocolIncompatibleErrorFlowRes(), id = "error.protocol_incompatible")
            .addResource<InfoViewFlowRes>(cgmResourceProvider.createLocationDisabledErrorFlowRes(), id = "error.location_disabled")
            // Connection
            .addResource<ConnectableDeviceFlowRes>(commonResourceProvider.createConnectableDeviceFlowRes(), id = "connectable_device.resource")
            // Misc
            .addResource<DefaultModalViewFlowRes>(commonResourceProvider.createPermissionDeniedFlowRes(), id = "scansetup.permission_denied")
            .addResource<ExtrasFlowRes>(ExtrasFlowRes(), id = "extras.resource")
            .addResource<InfoViewFlowRes>(resourceProvider.createApplySensorFlowRes(), ConfidenceOnboardingFlowResIds.ApplySensor.id)
            .addResource<InfoViewFlowRes>(resourceProvider.createKeepTwistCapFlowRes(), ConfidenceOnboardingFlowResIds.KeepTwistCap.id)
            .addResource<InfoViewFlowRes>(resourceProvider.createEnterPinFlowRes(), id = "ENTER_PIN_ID")
            .addResource<InfoViewFlowRes>(resourceProvider.createAreYouOnlineErrorFlowRes(), id = "error.are_you_online")
            .addResource<InfoViewFlowRes>(resourceProvider.createIncompatibleSensorErrorFlowRes(), id = "error.incompatible_sensor")
            .addResource<InfoViewFlowRes>(resourceProvider.createBgUnitBlockedMmollErrorFlowRes(), id = "error.bg_unit_blocked_mmoll")
            .addResource<InfoViewFlowRes>(resourceProvider.createBgUnitBlockedMgdlErrorFlowRes(), id = "error.bg_unit_blocked_mgdl")
            .addResource<WrongPinErrorInfoViewFlowRes>(resourceProvider.createWrongPinErrorFlowRes(), id = "error.wrong_pin")
            .addResource<InfoViewFlowRes>(resourceProvider.createGeneralAlsErrorFlowRes(), id = "error.generic_als_pairing_failed")
            .build()

    /**
     * String keys for this flow and its factory. Nothing here ties them to their uses, so a rename
     * needs a search across callers.
     */
    companion object {
        const val CONFIDENCE_FACTORY_ID = "ConfidenceFactory"
        const val ID = "ConfidenceFlow"
    }
}
