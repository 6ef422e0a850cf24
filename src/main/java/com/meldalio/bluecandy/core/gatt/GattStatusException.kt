package com.meldalio.bluecandy.core.gatt

import com.meldalio.bluecandy.api.BluetoothException

/**
 * Carries the failing GattStatus so callers can inspect it, not just the message.
 */
class GattStatusException(val status: GattStatus) : BluetoothException("Unsuccessful GATT status: $status")
