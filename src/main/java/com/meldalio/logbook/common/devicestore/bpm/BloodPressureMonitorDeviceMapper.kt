/*
 * Converts in both directions between the newer blood pressure monitor device model and the legacy
 * SavedBloodPressureMonitor record.
 */
package com.meldalio.logbook.common.devicestore.bpm

import com.meldalio.dataconnections.bpm.and.SavedBloodPressureMonitor
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.trait.BloodPressureMonitorDevice
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.AndUa651Bpm
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.AndUa651DeviceModel

import org.threeten.bp.OffsetDateTime

/**
 * Only AndUa651Bpm instances can be converted, and any other monitor type throws
 * IllegalArgumentException. pairedOverBluetooth is derived from the serial number: a null or empty
 * serial gives true and a non-empty one gives false. A null serial is stored as an empty string.
 */
@Deprecated("Will be removed alongside with ConnectedBloodPressureStore")
fun BloodPressureMonitorDevice.toSavedBloodPressureMonitor(): SavedBloodPressureMonitor =
    if(this !is AndUa651Bpm) throw IllegalArgumentException("No other BloodPressureMonitorDevice")
    else SavedBloodPressureMonitor(
        modelId = this.modelIdentifier.id,
        macAddress = this.macAddress,
        pairedOverBluetooth = this.serialNumber.isNullOrEmpty(),
        unit = this.displayUnit,
        serialNumber = this.serialNumber ?: "",
        lastSyncTime = this.lastSyncTime?.toZonedDateTime()
    )

/**
 * Builds a fresh AndUa651Bpm that is marked active, has DeviceId.NEW and the model's name, and
 * takes the current time as its connection date, so every call stamps a new connection time. The
 * zoned sync time becomes an offset time, and null stays null.
 */
@Deprecated("Will be removed alongside with ConnectedBloodPressureStore")
fun SavedBloodPressureMonitor.toUa651AndDevice() = AndUa651Bpm(
    connectionDate = OffsetDateTime.now(),
    deviceId = DeviceId.NEW,
    name = AndUa651DeviceModel.name,
    isActive = true,
    serialNumber = this.serialNumber,
    lastSyncTime = this.lastSyncTime?.toOffsetDateTime(),
    displayUnit = this.unit,
    macAddress = this.macAddress
)
