/*
 * States of a GATT client link, including two transitional states.
 */
package com.meldalio.bluecandy.core.gatt.internal

import com.meldalio.bluecandy.api.InternalBluecandyApi

@InternalBluecandyApi
enum class ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING
}
