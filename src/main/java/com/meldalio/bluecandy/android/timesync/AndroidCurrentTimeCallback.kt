/*
 * Answers GATT read requests for the current-time characteristic with a payload from the injected
 * factory, then emits on responseSentObservable. The server used to reply is set through
 * setGattServer and cleared by resetGattServer; while it is null, reads go unanswered.
 */
package com.meldalio.bluecandy.android.timesync

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import rx.Observable
import rx.subjects.PublishSubject
import rx.subjects.SerializedSubject

internal class AndroidCurrentTimeCallback
constructor(private val currentDateTimePayloadFactory: CurrentDateTimePayloadFactory) : BluetoothGattServerCallback(), CurrentTimeCallback {

    // Serialized so emissions from concurrent callback threads reach subscribers one at a time.
    private val responseSentSubject: SerializedSubject<Unit, Unit> = PublishSubject.create<Unit>().toSerialized()

    override val responseSentObservable: Observable<Unit> = responseSentSubject.asObservable()

    private var gattServer: BluetoothGattServer? = null

    fun setGattServer(gattServer: BluetoothGattServer?) {
        this.gattServer = gattServer
    }

    override fun resetGattServer() {
        setGattServer(null)
    }

    override fun onCharacteristicReadRequest(device: BluetoothDevice?, requestId: Int, offset: Int, characteristic: BluetoothGattCharacteristic?) {
        if (gattServer != null && CHARACTERISTIC_CURRENT_TIME == characteristic?.uuid) {
            // Offset 0 and the full payload are sent whatever offset was requested.
            gattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, currentDateTimePayloadFactory.createPayload())
            responseSentSubject.onNext(Unit)
        }
    }
}
