/*
 * Adds an Accu-Chek Insight pump entry to the connection list when pump control usage is enabled
 * for that pump type, and returns an empty list otherwise. getServices gates on PumpControlUsage.
 * createInsightDataConnection then assembles the item and asks getInsightConnectionStatus, which
 * reads the device store, for its status. The action opens the flow named "InsightFlow".
 */
package com.meldalio.logbook.dataconnections.providers

import com.meldalio.logbook.R
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.logbook.common.pump.api.devicestore.isPumpSaved
import com.meldalio.logbook.feature.connectionlist.ConnectionListItem
import com.meldalio.logbook.feature.connectionlist.ConnectionListItemGroup
import com.meldalio.logbook.feature.connectionlist.ConnectionStatus
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class PumpConnectionProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val deviceStore: DeviceStore,
    private val pumpControlUsage: PumpControlUsage,
) : DataConnectionProvider {

    private suspend fun createInsightDataConnection(): ConnectionListItem {
        // The id is the hash code of the pump type's id, so it is the same on every call for that
        // type and never depends on stored devices.
        return ConnectionListItem(
            id = PumpType.AccuChekInsight.id.hashCode(),
            name = resourceProvider.getString(R.string.connections_pump_roche_accu_chek_insight),
            description = "",
            icon = R.drawable.ic_connection_pump,
            status = getInsightConnectionStatus(),
            group = ConnectionListItemGroup.INSULIN_PUMP,
            color = R.color.accu_chek_insight,
            action = ConnectionListItem.Action.OpenConnectionFlow("InsightFlow"),
        )
    }

    /**
     * Status is CONNECTED whenever isPumpSaved reports a saved pump. That call takes no pump type
     * argument, so the check is not narrowed to the Insight here.
     */
    private suspend fun getInsightConnectionStatus() =
        if (deviceStore.isPumpSaved()) {
            ConnectionStatus.CONNECTED
        } else {
            ConnectionStatus.NOT_CONNECTED
        }

    override suspend fun getServices() = buildList {
        if (pumpControlUsage.isEnabledFor(PumpType.AccuChekInsight)) {
            add(createInsightDataConnection())
        }
    }
}
