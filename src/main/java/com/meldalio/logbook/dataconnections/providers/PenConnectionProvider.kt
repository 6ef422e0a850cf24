/*
 * Supplies the connection list with one insulin-pen entry when the BT_LILLY_TSB feature is
 * enabled, and an empty list otherwise. getServices checks the flag first and only then builds the
 * item, so the device store is read only when the entry will be shown. The entry's status comes
 * from whether any stored device has the LillyTsbDeviceModel identifier. Its action opens the flow
 * registered under LillyTsbConnectionFlow.ID.
 */
package com.meldalio.logbook.dataconnections.providers

import com.meldalio.logbook.R
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.feature.connectionlist.ConnectionListItem
import com.meldalio.logbook.feature.connectionlist.ConnectionListItemGroup
import com.meldalio.logbook.feature.connectionlist.ConnectionStatus
import com.meldalio.logbook.feature.pen.lillytsb.connectionflow.LillyTsbConnectionFlow
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsbDeviceModel
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class PenConnectionProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val featureStore: EnabledFeatureProvider,
    private val deviceStore: DeviceStore,
) : DataConnectionProvider {

    @Suppress("MagicNumber")
    private suspend fun createLillyTsbConnection() = ConnectionListItem(
        id = 574467788,
        name = resourceProvider.getString(R.string.eliLillyTempoSmartButton),
        description = "",
        status = with(deviceStore.devices()) {
            // Status is recomputed on every call from the current device list. One matching device
            // is enough, and an empty store gives from(false).
            ConnectionStatus.from(
                any { it.modelIdentifier == LillyTsbDeviceModel },
            )
        },
        group = ConnectionListItemGroup.INSULIN_PEN,
        iconRes = R.drawable.ic_connection_lilly_tsb,
        backgroundColorRes = R.color.lilly_tsb,
        action = ConnectionListItem.Action.OpenConnectionFlow(LillyTsbConnectionFlow.ID),
    )

    override suspend fun getServices() = buildList {
        // With the flag off, no entry is returned even if a matching pen is already stored.
        if (featureStore.isFeatureEnabled(EnabledFeature.BT_LILLY_TSB)) {
            add(createLillyTsbConnection())
        }
    }
}
