/*
 * Supplies the connection list with at most one weight scale entry, and only while its feature
 * flag is enabled. The entry shows connected when the device store holds any body weight scale
 * from the AnD manufacturer, and selecting it opens the connection flow named by a fixed string
 * key.
 */
package com.meldalio.logbook.integration.connectionlist

import com.meldalio.logbook.common.devicestore.api.trait.BodyWeightScaleDevice
import com.meldalio.logbook.common.device.api.manufacturer.AnD
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemGroup
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemState
import com.meldalio.logbook.feature.connectionlist.item.ConnectionStatus
import com.meldalio.logbook.feature.connectionlist.provider.ConnectionListItemProvider
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.logbook.common.strings.R as StringsR

class WeightScaleConnectionProvider(
    private val resourceProvider: ResourceProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val deviceStore: DeviceStore,
) : ConnectionListItemProvider {

    override suspend fun getServices(): List<ConnectionListItemState> {
        // With the flag off the result is an empty list, and the device store is not read at all.
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BT_WEIGHT_SCALE_AD_UC352BLE)) {
            return emptyList()
        }
        // The entry id reuses the device-name string resource id, so it stays the same across
        // calls, while the status reads the store anew on each call.
        return listOf(
            ConnectionListItemState(
                id = StringsR.string.AD_Weight_Scale_Device_Name,
                name = resourceProvider.getString(StringsR.string.AD_Weight_Scale_Device_Name),
                description = null,
                status = ConnectionStatus.from(
                    deviceStore.devices().any { it.modelIdentifier.manufacturer == AnD && it is BodyWeightScaleDevice },
                ),
                group = ConnectionListItemGroup.OTHER,
                icon = R.drawable.ic_device_a_d_weight_scale,
                action = ConnectionListItemState.Action.OpenConnectionFlow("AnDWeightScale"),
            ),
        )
    }
}
