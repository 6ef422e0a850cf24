/*
 * Exception tied to the Action that raised it. Both constructors store that action as source, and
 * the second also keeps an underlying cause.
 */
package com.meldalio.bluecandy.core.gatt.internal.actions

import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.InternalBluecandyApi

@InternalBluecandyApi
public open class ActionException : BluetoothException {
    /**
     * Assigned by whichever constructor runs, so it is always set.
     */
    public val source: Action

    @InternalBluecandyApi
    public constructor(
        source: Action,
        message: String
    ) : super(message) {
        this.source = source
    }

    @InternalBluecandyApi
    public constructor(
        source: Action,
        message: String,
        throwable: Throwable
    ) : super(message, throwable) {
        this.source = source
    }
}
