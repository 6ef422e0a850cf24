/*
 * Wraps each service a connected GATT remote lists in an AndroidGattService that shares the
 * connection and dispatcher provider, first at construction and again on each refresh.
 */
package com.meldalio.bluecandy.android.gatt

import android.bluetooth.BluetoothGatt
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.android.gatt.server.id
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Service
import com.meldalio.bluecandy.core.gatt.internal.access.GattAccess
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnection

@InternalBluecandyApi
internal class AndroidGattAccess(
    private val remote: BluetoothGatt,
    gattConnection: GattConnection,
    private val dispatcherProvider: DispatcherProvider
) : GattAccess(gattConnection) {
    init {
        remote.services.forEach {
            add(AndroidGattService(remote, gattConnection, it, dispatcherProvider))
        }
    }

    override fun refresh() {
        remote.services.forEach {
            // Services are matched by id; a match that is an AndroidGattService is updated in
            // place, and anything else gets a new wrapper added.
            val existingService = services.firstOrNull { service: Service -> service.id == it.id }
            if (existingService is AndroidGattService) {
                existingService.refresh(it)
            } else {
                add(AndroidGattService(remote, gattConnection, it, dispatcherProvider))
            }
        }
    }
}
