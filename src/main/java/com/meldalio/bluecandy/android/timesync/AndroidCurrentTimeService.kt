/*
 * Android started service that hosts a GATT server offering a Current Time characteristic and
 * hands its lifecycle to an injected CurrentTimeService. onCreate injects the dependencies,
 * listens for the logic's stop signal, and then passes itself to the logic as the provider of the
 * server and callback. Start and destroy calls are forwarded to the logic, and destroy also drops
 * the stop subscription. The service does not allow binding.
 */
package com.meldalio.bluecandy.android.timesync

import android.app.Service
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.async.rx.TimerFactory
import com.meldalio.async.rx.plusAssign
import com.meldalio.bluecandy.android.objectgraph.Injector
import javax.inject.Inject
import rx.subscriptions.CompositeSubscription

class AndroidCurrentTimeService : Service(), CurrentTimeServiceProvider {

    @Inject internal lateinit var logic: CurrentTimeService
    @Inject internal lateinit var schedulerProvider: SchedulerProvider
    @Inject internal lateinit var timerFactory: TimerFactory
    @Inject internal lateinit var callbackAndroid: AndroidCurrentTimeCallback

    private val subscriptions = CompositeSubscription()

    override fun onCreate() {
        super.onCreate()
        // Injection must come first, because reading a lateinit field before it is set throws.
        Injector.timeSyncComponent.inject(this)

        // The stop listener is already subscribed when logic.onCreate runs.
        subscriptions += logic.stopObservable.subscribe { stopSelf() }
        logic.onCreate(this)
    }

    override fun getCurrentTimeGattServer(): CurrentTimeGattServer {
        val bluetoothManger = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // openGattServer may return null. In that case no service is added, the callback gets no
        // server, and the wrapper is built around null.
        val server = bluetoothManger.openGattServer(this, callbackAndroid)
        if (server != null) {
            // Each opened server registers the same shared service instance from the companion
            // object.
            server.addService(timeGattService)
            callbackAndroid.setGattServer(server)
        }
        return AndroidCurrentTimeGattServer(server)
    }

    override fun getCurrentTimeCallback(): CurrentTimeCallback = callbackAndroid

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The return value of super is passed through, so the service keeps the default restart
        // mode of Service.
        val result = super.onStartCommand(intent, flags, startId)
        logic.onStart()
        return result
    }

    override fun onDestroy() {
        logic.onDestroy()
        // clear unsubscribes the stop listener but leaves the composite usable.
        subscriptions.clear()
        super.onDestroy()
    }

    /**
     * Returning null prevents clients from binding, so only start requests drive this service.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /**
         * The characteristic can be read and can notify, and it grants only read permission, so
         * clients cannot write to it.
         */
        private val currentTimeCharacteristic = BluetoothGattCharacteristic(
                CHARACTERISTIC_CURRENT_TIME,
                BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ)

        private val timeGattService = BluetoothGattService(SERVICE_CURRENT_TIME_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(currentTimeCharacteristic)
        }
    }
}
