/*
 * Wraps one Android GATT service for the core layer, keyed by UUID and instance id so that two
 * instances of the same service stay distinct. The constructor adds a characteristic wrapper for
 * each Android characteristic. refresh later merges a newer service snapshot into that same list.
 */
package com.meldalio.bluecandy.android.gatt

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattService

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.android.gatt.server.id
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnection
import com.meldalio.bluecandy.core.gatt.internal.access.Service

@InternalBluecandyApi
internal class AndroidGattService(
    private val remote: BluetoothGatt,
    gattConnection: GattConnection,
    service: BluetoothGattService,
    private val dispatcherProvider: DispatcherProvider,
) : Service(gattConnection) {

    override val id: com.meldalio.bluecandy.api.gatt.access.Service.Id =
        com.meldalio.bluecandy.api.gatt.access.Service.Id(service.uuid, service.instanceId)

    init {
        for (char in service.characteristics) {
            add(
                AndroidGattCharacteristic(
                    remote,
                    gattConnection,
                    char,
                    id,
                    dispatcherProvider,
                )
            )
        }
    }

    /**
     * Characteristics are matched by id: a match that is an AndroidGattCharacteristic is refreshed
     * in place, while no match, or a match of another type, adds a new wrapper. Characteristics
     * that are absent from the new snapshot stay in the list.
     */
    fun refresh(service: BluetoothGattService) {
        for (char in service.characteristics) {
            val c = characteristics.find { it.id == char.id }
            if (c is AndroidGattCharacteristic) {
                c.refresh(char)
            } else {
                add(
                    AndroidGattCharacteristic(
                        remote,
                        gattConnection,
                        char,
                        id,
                        dispatcherProvider,
                    )
                )
            }
        }
    }
}
