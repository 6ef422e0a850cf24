/*
 * Supplies the connection list with at most one entry, for the AnD blood pressure monitor, and
 * only while its feature flag is on. getServices checks the flag first, then reads the display
 * name from a string resource. It sets the entry's status by scanning every device in the
 * DeviceStore for one that is made by AnD and is a BloodPressureMonitorDevice.
 */
package com.meldalio.logbook.integration.connectionlist

import com.meldalio.logbook.common.devicestore.api.trait.BloodPressureMonitorDevice
import com.meldalio.logbook.common.device.api.manufacturer.AnD
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.strings.R.string as Strings
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemGroup
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemState
import com.meldalio.logbook.feature.connectionlist.item.ConnectionStatus
import com.meldalio.logbook.feature.connectionlist.provider.ConnectionListItemProvider
import com.meldalio.resources.tools.ResourceProvider

class BloodPressureConnectionProvider(
    private val resourceProvider: ResourceProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,

    private val deviceStore: DeviceStore,
) : ConnectionListItemProvider {

    override suspend fun getServices(): List<ConnectionListItemState> {
        // When the feature is off, the method returns an empty list so no entry shows, and neither
        // the resources nor the device store are read.
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BT_BLOOD_PRESSURE_MONITOR_AD_UA651BLE)) {
            return emptyList()
        }

        // The same string resource id is used both to look up the label and as the item's id.
        val titleResId = Strings.AD_Blood_Pressure_Monitor_Device_Name
        val text = resourceProvider.getString(titleResId)

        // The list always holds exactly one item here. Its status comes from whether a matching
        // device is stored, and its action opens the connection flow registered under the literal
        // key.
        return listOf(
            ConnectionListItemState(
                id = titleResId,
                name = text,
                description = null,
                status = ConnectionStatus.from(hasAnDBloodPressureMonitorDevice()),
                group = ConnectionListItemGroup.OTHER,
                icon = R.drawable.ic_device_a_d_blood_pressure_monitor,
                action = ConnectionListItemState.Action.OpenConnectionFlow("AnDBloodPressureMonitor"),
            )
        )
    }

    /**
     * Both conditions must hold, so an AnD device of another type or a monitor from another maker
     * does not count. An empty store yields false.
     */
    private suspend fun hasAnDBloodPressureMonitorDevice(): Boolean = deviceStore.devices().any {
        it.modelIdentifier.manufacturer == AnD && it is BloodPressureMonitorDevice
    }
}
