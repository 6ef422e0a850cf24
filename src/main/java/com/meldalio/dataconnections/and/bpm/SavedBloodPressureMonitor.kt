/*
 * Holds the stored details of a paired blood-pressure monitor: its device id, MAC address,
 * first-connection flag, optional unit, serial number and last sync time. Each secondary
 * constructor fills the fields it omits with empty strings or null and passes everything to the
 * primary constructor. deviceInfo() turns the id and MAC address into a BluetoothDeviceInfo for
 * the Bluetooth layer.
 */
package com.meldalio.dataconnections.and.bpm

import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.dataconnections.and.base.SavedAnDDevice
import com.meldalio.dataconnections.saveddevice.SavedDevice
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import org.threeten.bp.ZonedDateTime

@Deprecated(
  message = "Use BloodPressureMonitorDevice instead",
  replaceWith = ReplaceWith("BloodPressureMonitorDevice", "com.meldalio.logbook.common.devicestore.api.trait.BloodPressureMonitorDevice")
)
/**
 * As a data class, equality and copy() cover all six fields, including lastSyncTime.
 */
data class SavedBloodPressureMonitor(
  val deviceId: String = "",
  val macAddress: String = "",
  override val firstConnection: Boolean,
  val unit: BloodPressureUnit? = null,
  override val serialNumber: String = "",
  val lastSyncTime: ZonedDateTime? = null
) : SavedAnDDevice, SavedDevice {

  constructor(firstConnection: Boolean) : this("", "", firstConnection, null, "")
  constructor(deviceId: String, firstConnection: Boolean) : this(
    deviceId,
    "",
    firstConnection,
    null,
    ""
  )

  constructor(deviceId: String, macAddress: String, firstConnection: Boolean) : this(
    deviceId,
    macAddress,
    firstConnection,
    null,
    ""
  )

  constructor(
    deviceId: String,
    macAddress: String,
    firstConnection: Boolean,
    unit: BloodPressureUnit?
  ) : this(
    deviceId,
    macAddress,
    firstConnection,
    unit,
    ""
  )

  /**
   * The five-argument form always leaves lastSyncTime null.
   */
  constructor(
    deviceId: String,
    macAddress: String,
    firstConnection: Boolean,
    unit: BloodPressureUnit?,
    serialNumber: String
  ) : this(deviceId, macAddress, firstConnection, unit, serialNumber, null)

  /**
   * Only the id and MAC address are passed on; the unit, serial number and sync time are left out.
   */
  override fun deviceInfo() = BluetoothDeviceInfo(deviceId, macAddress)
}
