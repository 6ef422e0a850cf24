/*
 * Assembles the connection flow for one glucometer model by feeding a fixed set of coordinators
 * and screen resources into the shared ConnectionFlow builder. The overview coordinator and state
 * machine seed the builder. Scanning, configuration, LE bonding and a success step are then
 * attached in that order as the discovery, pre-connection, connection and end stages. Screen
 * resources come from three providers and are registered by type and string id, and the flow's
 * public id is the device model's id.
 */
package com.meldalio.logbook.feature.glucometer.exactaglance.connectionflow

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
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlanceDeviceModel

/**
 * FlowCreator for this device model. Every collaborator arrives through the constructor and the
 * class keeps no state of its own, so each createFlow call draws on the same coordinators and
 * providers.
 */
@Suppress("LongParameterList")
class ExactaGlanceConnectionFlow(
    private val overviewCoordinator: DeviceOverviewCoordinator,
    private val scanCoordinator: ScanCoordinator,
    private val configurationCoordinator: ConfigurationCoordinator,
    private val leBondingCoordinator: LeBondingCoordinator,
    private val successCoordinator: SuccessCoordinator,
    private val stateMachine: ConnectionFlowStateMachine,
    private val commonResourceProvider: CommonDeviceConnectionFlowResourceProvider,
    private val glucometerResourceProvider: GlucometerConnectionFlowResourceProvider,
    private val resourceProvider: ExactaGlanceConnectionFlowResourceProvider,
) : FlowCreator {

    /**
     * Builds a new Flow on every call and asks the providers for their resources again each time.
     * Nothing is cached between calls.
     */
    override fun createFlow(context: FlowContext): Flow {
        // Several resources share a type and differ only by id. BondingViewFlowRes is registered
        // twice, once as the back-pin screen and once as the front-pin variant, and
        // InfoViewFlowRes six times for the success and error screens, so the string id is what
        // tells these entries apart. The general error uses the shared CommonFlowResIds id instead
        // of a literal, ExtrasFlowRes is created directly rather than by a provider, and the
        // tracker is created for the same device model as the flow id.
        val flow = ConnectionFlow
            .initialiseWith(context, overviewCoordinator, stateMachine)
            .addDiscoveryCoordinator(scanCoordinator)
            .addPreConnectionCoordinator(configurationCoordinator)
            .addConnectionCoordinator(leBondingCoordinator)
            .addEndCoordinator(successCoordinator)
            .trackWith(commonResourceProvider.createTracker(ExactaGlanceDeviceModel))
            .addResource(DeviceOverviewFlowRes::class, resourceProvider.createOverviewFlowRes(), "device_overview.resource")
            .addResource(DisconnectDeviceFlowRes::class, resourceProvider.createDisconnectDeviceFlowRes(), "device_overview.resource.disconnect")
            .addResource(ScanSetupFlowRes::class, commonResourceProvider.createScanSetupFlowRes(), "scansetup.resource")
            .addResource(BulletListViewFlowRes::class, commonResourceProvider.createScanSetupLearnMoreFlowRes(), "scansetup.learn_more")
            .addResource(ScanViewFlowRes::class, resourceProvider.createScanFlowRes(), "scan.resource")
            .addResource(BondingAuthFlowRes::class, commonResourceProvider.createAccuChekVariantBondingAuthFlowRes(), "bonding.auth.resource")
            .addResource(BondingViewFlowRes::class, resourceProvider.createBondingFlowRes(), "bonding.resource")
            .addResource(BondingViewFlowRes::class, resourceProvider.createBondingFlowResVariant(), "bonding.variant.resource")
            .addResource(InfoViewFlowRes::class, glucometerResourceProvider.createSuccessFlowRes(), "success.resource")
            .addResource(InfoViewFlowRes::class, glucometerResourceProvider.createGeneralErrorFlowRes(), CommonFlowResIds.GeneralError.id)
            .addResource(InfoViewFlowRes::class, glucometerResourceProvider.createGeneralErrorMultipleFlowRes(), "error.multiple_times.general")
            .addResource(InfoViewFlowRes::class, glucometerResourceProvider.createBluetoothDisabledSearchingErrorFlowRes(), "error.bluetooth_disabled.searching")
            .addResource(InfoViewFlowRes::class, glucometerResourceProvider.createBluetoothDisabledPairingErrorFlowRes(), "error.bluetooth_disabled.pairing")
            .addResource(InfoViewFlowRes::class, glucometerResourceProvider.createLocationDisabledErrorFlowRes(), "error.location_disabled")
            .addResource(ConnectableDeviceFlowRes::class, commonResourceProvider.createConnectableDeviceFlowRes(), "connectable_device.resource")
            .addResource(DefaultModalViewFlowRes::class, commonResourceProvider.createPermissionDeniedFlowRes(), "scansetup.permission_denied")
            .addResource(ExtrasFlowRes::class, ExtrasFlowRes(), "extras.resource")
            .addResource(ConfigurationFlowRes::class, resourceProvider.createConfigurationResource(), "configuration.resource")
            .build()

        return flow
    }

    /**
     * ID reuses the device model's id, so the flow is identified by the same value as
     * ExactaGlanceDeviceModel.
     */
    companion object {
        val ID = ExactaGlanceDeviceModel.id
    }
}
