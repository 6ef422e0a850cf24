/*
 * Builds the connection-list entry for a blood pressure monitor. When the feature flag is off, it
 * contributes nothing. Otherwise it returns one item whose status says whether any stored device
 * is an AnD blood pressure monitor, and whose action opens the connection flow under a fixed
 * identifier string.
 */
package com.meldalio.logbook.dataconnections.providers

import com.meldalio.logbook.R
import com.meldalio.logbook.common.device.api.manufacturer.AnD
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.trait.BloodPressureMonitorDevice
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.feature.connectionlist.ConnectionListItem
import com.meldalio.logbook.feature.connectionlist.ConnectionListItemGroup
import com.meldalio.logbook.feature.connectionlist.ConnectionStatus
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class BloodPressureConnectionProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val deviceStore: DeviceStore,
) : DataConnectionProvider {
    override suspend fun getServices(): List<ConnectionListItem> {
        // The feature check runs before the device store is read, so a disabled feature gives an
        // empty list without querying stored devices.
        return if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BT_BLOOD_PRESSURE_MONITOR_AD_UA651BLE)) {
            emptyList()
        } else listOf(
            ConnectionListItem(
                titleId = R.string.AD_Blood_Pressure_Monitor_Device_Name,
                title = resourceProvider.getString(R.string.AD_Blood_Pressure_Monitor_Device_Name),
                description = "",
                connectionStatus = deviceStore.devices().any {
                    // Both conditions must hold for the same device. An AnD device without the
                    // blood pressure trait, or a blood pressure monitor from another manufacturer,
                    // leaves isConnected false.
                    it.modelIdentifier.manufacturer == AnD && it is BloodPressureMonitorDevice
                }.let { isConnected ->
                    ConnectionStatus.from(isConnected)
                },
                group = ConnectionListItemGroup.BLOOD_PRESSURE_MONITOR,
                iconResId = R.drawable.ic_connection_bpm,
                confirmationMessageColorResId = R.color.and_blood_pressure,
                action = ConnectionListItem.Action.OpenConnectionFlow("AnDBloodPressureMonitor"),
            )
        )
    }
}
