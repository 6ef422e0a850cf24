/*
 * Shared string keys that identify passed resources and error cases in connection flows.
 */
package com.meldalio.logbook.common.connectionflow.shared

const val CONNECTABLE_SERVICE_RES = "connectable_service.resource"
const val EXTRAS_RES = "extras.resource"

const val CONNECTABLE_DEVICE_RES = "connectable_device.resource"
/**
 * Error keys take the form error.cause, with an optional step suffix, so Bluetooth being disabled
 * has separate keys for pairing and searching.
 */
const val LOCATION_DISABLED_ERROR_RES = "error.location_disabled"
const val PROTOCOL_INCOMPATIBLE_ERROR_RES = "error.protocol_incompatible"
const val SENSOR_EXPIRED_PAIRING_ERROR_RES = "error.sensor_expired.pairing"
const val MULTIPLE_TIMES_CONNECTION_ERROR_RES = "error.multiple_times.general"
const val BLUETOOTH_DISABLED_PAIRING_ERROR_RES = "error.bluetooth_disabled.pairing"
const val BLUETOOTH_DISABLED_SEARCHING_ERROR_RES = "error.bluetooth_disabled.searching"
