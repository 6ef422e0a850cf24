/*
 * Exposes the BluetoothAdapter passed in at module construction to Dagger, and every injection
 * receives that one instance.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.bluecandy

import com.meldalio.bluecandy.api.BluetoothAdapter
import dagger.Module
import dagger.Provides

@Module
class BluecandyModule(
    private val bluetoothAdapter: BluetoothAdapter,
) {

    @Provides
    fun providesBluetoothAdapter(): BluetoothAdapter {
        return bluetoothAdapter
    }

}
