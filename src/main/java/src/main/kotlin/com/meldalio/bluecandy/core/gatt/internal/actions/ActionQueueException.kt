/*
 * Raised for queue-level faults, such as dequeuing before the current action is Done.
 */
package com.meldalio.bluecandy.core.gatt.internal.actions

import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.InternalBluecandyApi

@InternalBluecandyApi
public open class ActionQueueException(message: String) : BluetoothException(message)
