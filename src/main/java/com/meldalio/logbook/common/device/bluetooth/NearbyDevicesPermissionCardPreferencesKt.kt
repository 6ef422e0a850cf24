/*
 * Holds the string keys that identify two card types: nearby devices permission and enabling
 * Bluetooth.
 */
@file:JvmName("NearbyDevicesPermissionCardPreferencesKt")

package com.meldalio.logbook.common.device.bluetooth

const val NEARBY_PERMISSION_CARD_TYPE = "request_nearby_devices_permission"
const val ENABLE_BLUETOOTH_CARD_TYPE = "enable_bluetooth"
