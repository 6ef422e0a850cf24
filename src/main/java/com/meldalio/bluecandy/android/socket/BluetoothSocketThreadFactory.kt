/*
 * Abstracts how a connection's blocking socket work gets started.
 */
package com.meldalio.bluecandy.android.socket

import com.meldalio.bluecandy.api.InternalBluecandyApi

@InternalBluecandyApi
fun interface BluetoothSocketThreadFactory {
    fun start(runAction: () -> Unit)
}
