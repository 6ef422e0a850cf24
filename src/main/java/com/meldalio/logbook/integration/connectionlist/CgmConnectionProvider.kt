/*
 * Supplies the connection list with a CGM entry for RocheConfidenceDeviceModel, added only when
 * CgmControlUsage reports that model as enabled. getServices decides whether the entry appears.
 * The item builder reads the label from a string resource and sets the status through the
 * isConnected extension, which asks the DeviceStore whether any stored device carries exactly that
 * model identifier.
 */
package com.meldalio.logbook.integration.connectionlist

import com.meldalio.logbook.common.cgm.api.CgmControlUsage
import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceDeviceModel
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.strings.R.string as Strings
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemGroup
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemState
import com.meldalio.logbook.feature.connectionlist.item.ConnectionStatus
import com.meldalio.logbook.feature.connectionlist.provider.ConnectionListItemProvider
import com.meldalio.resources.tools.ResourceProvider

class CgmConnectionProvider(
    private val cgmControlUsage: CgmControlUsage,
    private val deviceStore: DeviceStore,
    private val resourceProvider: ResourceProvider,
): ConnectionListItemProvider {
    private suspend fun createConfidenceConnectionListItem(): ConnectionListItemState {
        val deviceModel = RocheConfidenceDeviceModel
        // The item id is the hash of the model's id string, not a resource id as in the blood
        // pressure entry.
        val id = deviceModel.id.hashCode()
        val text = resourceProvider.getString(Strings.accuChekSmartGuide)
        return ConnectionListItemState(
            id = id,
            name = text,
            description = null,
            status = ConnectionStatus.from(deviceModel.isConnected()),
            group = ConnectionListItemGroup.CGM,
            icon = R.drawable.ic_device_accu_chek_confidence,
            action = ConnectionListItemState.Action.OpenConnectionFlow("ConfidenceFlow"),
        )
    }

    /**
     * The check compares the whole modelIdentifier with the receiver model by equality, rather
     * than by manufacturer and device type. An empty store yields false.
     */
    private suspend fun DeviceModel.isConnected(): Boolean =
        deviceStore.devices().any { it.modelIdentifier == this }

    /**
     * When the model is not enabled, the result is an empty list and neither the string resource
     * nor the device store is touched.
     */
    override suspend fun getServices(): List<ConnectionListItemState> = buildList {
        if (cgmControlUsage.isEnabledFor(RocheConfidenceDeviceModel)) {
            add(createConfidenceConnectionListItem())
        }
    }
}
