/*
 * Builds the pump entries for the connection list: getServices yields either an empty list or
 * exactly one item, and the item appears only when pump control usage is enabled for the one pump
 * type it checks. The item's name, description, status and action come from the resource provider,
 * a feature flag, the bolus calculation guard and the device store. All of these are read again on
 * every call, so the entry follows current state instead of a cached one.
 */
package com.meldalio.logbook.integration.connectionlist

import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationGuard
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.logbook.common.pump.api.devicestore.isPumpSaved
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemGroup
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemState
import com.meldalio.logbook.feature.connectionlist.item.ConnectionStatus
import com.meldalio.logbook.feature.connectionlist.provider.ConnectionListItemProvider
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.logbook.common.strings.R as CommonStringsR

internal class PumpConnectionProvider(
    private val resourceProvider: ResourceProvider,
    private val deviceStore: DeviceStore,
    private val pumpControlUsage: PumpControlUsage,
    private val bolusCalculationGuard: BolusCalculationGuard,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : ConnectionListItemProvider {
    /**
     * Returns an empty list when the usage check is false, and no other pump type is considered
     * here.
     */
    override suspend fun getServices(): List<ConnectionListItemState> =
        buildList {
            if (pumpControlUsage.isEnabledFor(PumpType.AccuChekInsight)) {
                add(createInsightDataConnection())
            }
        }

    /**
     * The item id is the hash of the pump type's id string, so the same pump type gives the same
     * id on every call. The action names the flow to open by the fixed key shown.
     */
    private suspend fun createInsightDataConnection() =
        ConnectionListItemState(
            id = PumpType.AccuChekInsight.id.hashCode(),
            icon = R.drawable.ic_device_accu_chek_insight,
            name = resourceProvider.getString(CommonStringsR.string.connections_pump_roche_accu_chek_insight),
            description = descriptionText(),
            status = getInsightConnectionStatus(),
            group = ConnectionListItemGroup.INSULIN_DELIVERY,
            action = ConnectionListItemState.Action.OpenConnectionFlow("InsightFlow"),
        )

    /**
     * Returns the not-available text only when the pen integration feature is on and the guard
     * also blocks. The other three combinations return null: with the feature off, the guard is
     * never consulted.
     */
    private suspend fun descriptionText(): String? =
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_INTEGRATION)) {
            null
        } else {
            if (bolusCalculationGuard.shouldBlock()) {
                resourceProvider.getString(CommonStringsR.string.pumpNotAvailable)
            } else {
                null
            }
        }

    /**
     * The status depends only on whether a pump is saved in the device store, and no other
     * condition is checked.
     */
    private suspend fun getInsightConnectionStatus() =
        when (deviceStore.isPumpSaved()) {
            true -> ConnectionStatus.CONNECTED
            false -> ConnectionStatus.NOT_CONNECTED
        }
}
