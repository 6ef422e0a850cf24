/*
 * Describes the AndUa651 blood pressure monitor as a singleton DeviceModel, which every
 * AndUa651Bpm reports as its modelIdentifier.
 */
package com.meldalio.logbook.feature.bloodpressuremonitor.andua651

import com.meldalio.logbook.common.device.api.DeviceManufacturer
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceType
import com.meldalio.logbook.common.device.api.manufacturer.AnD
import com.meldalio.logbook.common.device.api.type.BloodPressureMonitor
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature

/**
 * [DeviceModel] for the AnDUa651 device.
 */
object AndUa651DeviceModel : DeviceModel {

    override val id: String = "AnDBloodPressureMonitor"
    /**
     * AndUa651Factory also uses this as the friendly name of a newly created device.
     */
    override val name: String = "Ua651"
    override val type: DeviceType = BloodPressureMonitor
    override val manufacturer: DeviceManufacturer = AnD
    /**
     * Links the model to its enabled-feature flag.
     */
    override val enabledFeature: EnabledFeature = EnabledFeature.BT_BLOOD_PRESSURE_MONITOR_AD_UA651BLE
}
