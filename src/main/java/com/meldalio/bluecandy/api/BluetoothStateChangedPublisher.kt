/*
 * Narrows the generic state flow to Boolean values for Bluetooth state.
 */
package com.meldalio.bluecandy.api

import kotlinx.coroutines.flow.Flow

interface BluetoothStateChangedPublisher : StateChangedPublisher {
    override val state: Flow<Boolean>
}
