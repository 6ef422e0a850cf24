/*
 * Runs each action on a new plain Thread that is started at once and never joined.
 */
package com.meldalio.bluecandy.android.socket

import com.meldalio.bluecandy.api.InternalBluecandyApi

@InternalBluecandyApi
class DefaultBluetoothSocketThreadFactory : BluetoothSocketThreadFactory {

    override fun start(runAction: () -> Unit) {
        Thread { runAction() }
            .start()
    }
}
