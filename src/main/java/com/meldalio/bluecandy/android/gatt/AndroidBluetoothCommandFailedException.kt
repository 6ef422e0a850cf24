/*
 * Signals that an Android Bluetooth call returned false; the message names the command and the
 * given id.
 */
package com.meldalio.bluecandy.android.gatt

import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.InternalBluecandyApi

@InternalBluecandyApi
class AndroidBluetoothCommandFailedException(
    id: Any,
    command: String
) : BluetoothException(
    "Android Bluetooth Command returned false: $command\n" +
    "id: $id"
)
