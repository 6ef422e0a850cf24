package com.meldalio.logbook.integration.connectionlist

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.connectionflow.shared.v2.ConnectionDestinationArgs
import com.meldalio.logbook.common.device.api.trait.DeviceUsage
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemGroup
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemState
import com.meldalio.logbook.feature.connectionlist.item.ConnectionStatus
import com.meldalio.logbook.feature.connectionlist.provider.ConnectionListItemProvider
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex6DeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNexEchoPlusDeviceModel
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexConnectionCoordinator
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCapDeviceModel
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.logbook.common.strings.R as StringsR

class PenConnectionProvider(
    private val deviceStore: DeviceStore,
    private val buildConfig: AppBuildConfig,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val ralneNexConnection: CoordinatorDestination<RalneNexConnectionCoordinator, ConnectionDestinationArgs>,
    private val resourceProvider: ResourceProvider,
) : ConnectionListItemProvider {

    override suspend fun getServices(): List<ConnectionListItemState> {
        return buildList {
            // The virtual pen is listed only in DEBUG and ALPHA builds, and always ahead of the
            // RalneNex entry.
            if (buildConfig.buildType == BuildType.DEBUG || buildConfig.buildType == BuildType.ALPHA) {
                add(createVirtualRickyPenCapConnection())
            }
            // One entry stands for both RalneNex models, but only the RalneNex 6 feature is checked
            // below, so both models must share one feature flag. Otherwise getServices throws
            // IllegalStateException.
            if (RalneNex6DeviceModel.enabledFeature != RalneNexEchoPlusDeviceModel.enabledFeature) {
                error("Check failed.")
            }
            if (enabledFeatureProvider.isFeatureEnabled(RalneNex6DeviceModel.enabledFeature)) {
                add(createRalneNexConnection())
            }
        }
    }

    /**
     * One entry covers both RalneNex 6 and Echo Plus, so its id is the hash of both model ids
     * combined.
     */
    private suspend fun createRalneNexConnection(): ConnectionListItemState {
        return ConnectionListItemState(
            id = (RalneNex6DeviceModel.id + RalneNexEchoPlusDeviceModel.id).hashCode(),
            name = resourceProvider.getString(StringsR.string.deviceNameNovo),
            description = null,
            status = hasAnyActiveRalneNex(),
            group = ConnectionListItemGroup.INSULIN_DELIVERY,
            icon = R.drawable.ic_device_novo_nordisk_ralnenex,
            action = ConnectionListItemState.Action.OpenConnectionFlowV2(
                destination = ralneNexConnection,
            ),
        )
    }

    private suspend fun createVirtualRickyPenCapConnection(): ConnectionListItemState {
        val vrName = VirtualRickyPenCapDeviceModel.name
        // Connected when any stored device carries the virtual pen's model identifier.
        val vrConnected = deviceStore.devices().any { it.modelIdentifier == VirtualRickyPenCapDeviceModel }
        return ConnectionListItemState(
            // Fixed id of the virtual pen entry
            id = 221359539,
            name = vrName,
            description = null,
            status = ConnectionStatus.from(vrConnected),
            group = ConnectionListItemGroup.INSULIN_DELIVERY,
            icon = R.drawable.ic_device_novo_nordisk_ralnenex,
            action = ConnectionListItemState.Action.OpenVirtualPen(VirtualRickyPenCapDeviceModel),
        )
    }

    /**
     * Counts as connected only if some RalneNex is both enabled and READY. A paired but disabled
     * pen, or an empty store, reports not connected.
     */
    private suspend fun hasAnyActiveRalneNex(): ConnectionStatus {
        return ConnectionStatus.from(
            DeviceTraitOperation(deviceStore, traitClass = RalneNex::class.java) { pen ->
                pen.enabled && pen.deviceUsage == DeviceUsage.READY
            }.get().any(),
        )
    }
}
