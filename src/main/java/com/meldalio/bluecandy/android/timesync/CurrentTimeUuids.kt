package com.meldalio.bluecandy.android.timesync

import java.util.UUID

// Bluetooth Current Time Service and its Current Time characteristic
internal val SERVICE_CURRENT_TIME_UUID: UUID =
    UUID.fromString("00001805-0000-1000-8000-00805f9b34fb")

/**
 * Both UUIDs are 16-bit assigned numbers on the Bluetooth base UUID.
 */
internal val CHARACTERISTIC_CURRENT_TIME: UUID =
    UUID.fromString("00002A2B-0000-1000-8000-00805f9b34fb")
