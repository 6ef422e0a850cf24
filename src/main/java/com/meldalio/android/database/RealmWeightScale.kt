/*
 * Groups field-name strings as compile-time constants; its names and values match those of
 * RealmBloodPressure one for one.
 */
package com.meldalio.android.database

object RealmWeightScale {

    const val ID = "id"
    const val DEVICE_ID = "deviceId"
    const val MAC_ADDRESS = "macAddress"
    const val SERIAL_NUMBER = "serialNumber"
    const val FIRST_CONNECTION = "firstConnection"
    const val LAST_SYNC_TIME = "lastSyncTime"
}
