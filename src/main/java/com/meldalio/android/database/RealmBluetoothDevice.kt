/*
 * Groups field-name strings for a device record as compile-time constants, including target-range
 * bounds in mg/dL.
 */
package com.meldalio.android.database

object RealmBluetoothDevice {
    const val ID = "id"
    const val DEVICE_ID = "deviceId"
    const val MAC_ADDRESS = "macAddress"
    const val SERIAL_NUMBER = "serialNumber"
    const val ACTIVATION_DATE = "activationDate"
    const val LAST_IMPORT_DATE = "lastImportDate"
    const val LAST_SYNCED_SEQUENCE_NUMBER = "lastSyncedSequenceNumber"

    const val TARGET_RANGE_LOW_MG_DL = "targetRangeLowMgDl"
    const val TARGET_RANGE_HIGH_MG_DL = "targetRangeHighMgDl"
    /**
     * Unlike the other constants here, the value "displayBgUnit" does not simply follow the
     * constant's name.
     */
    const val BG_UNIT = "displayBgUnit"
}
