package com.meldalio.bluecandy.core.gatt.internal.access

import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.InternalBluecandyApi

/**
 * Raised by [GattConnection] for an invalid state transition; reported like other connection errors.
 */
@InternalBluecandyApi
public class GattConnectionException(message: String) : BluetoothException(message)
