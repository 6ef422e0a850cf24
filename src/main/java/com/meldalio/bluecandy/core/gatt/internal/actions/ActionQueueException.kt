/*
 * Error raised by ActionQueue itself, a BluetoothException carrying only a message; open for
 * subclasses.
 */
package com.meldalio.bluecandy.core.gatt.internal.actions

import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.InternalBluecandyApi

@InternalBluecandyApi
internal open class ActionQueueException(
    message: String
) : BluetoothException(message)
