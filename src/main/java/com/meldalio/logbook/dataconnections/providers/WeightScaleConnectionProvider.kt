/*
 * Offers one AnD weight-scale entry to the connection list when the BT_WEIGHT_SCALE_AD_UC352BLE
 * feature is enabled, and an empty list otherwise. The item is built inline inside getServices.
 * Its name comes from a string resource, its status from the device store, and its action opens
 * the "AnDWeightScale" flow. The device store is read only when the flag is on.
 */
package com.meldalio.logbook.dataconnections.providers

import com.meldalio.logbook.R
import com.meldalio.logbook.common.device.api.manufacturer.AnD
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.trait.BodyWeightScaleDevice
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.feature.connectionlist.ConnectionListItem
import com.meldalio.logbook.feature.connectionlist.ConnectionListItemGroup
import com.meldalio.logbook.feature.connectionlist.ConnectionStatus
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class WeightScaleConnectionProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val deviceStore: DeviceStore,
) : DataConnectionProvider {

    override suspend fun getServices() =
        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BT_WEIGHT_SCALE_AD_UC352BLE)) {
            // The item id reuses the same string resource id that supplies the name, so both come
            // from one constant.
            listOf(
                ConnectionListItem(
                    id = R.string.AD_Weight_Scale_Device_Name,
                    name = resourceProvider.getString(R.string.AD_Weight_Scale_Device_Name),
                    description = "",
                    icon = R.drawable.ic_and_weight_scale,
                    status = with(deviceStore.devices()) {
                        ConnectionStatus.from(
                            any {
                                // A stored device counts only if both conditions hold: its model's
                                // manufacturer is AnD and it implements BodyWeightScaleDevice. For
                                // example, an AnD device lacking that trait, or a scale from
                                // another manufacturer, leaves the status at from(false).
                                it.modelIdentifier.manufacturer == AnD && it is BodyWeightScaleDevice
                            },
                        )
                    },
                    group = ConnectionListItemGroup.WEIGHT_SCALE,
                    color = R.color.and_weight_scale,
                    action = ConnectionListItem.Action.OpenConnectionFlow("AnDWeightScale"),
                ),
            )
        } else {
            // With the flag off, no entry is offered even if a matching scale is already stored.
            emptyList()
        }
}
