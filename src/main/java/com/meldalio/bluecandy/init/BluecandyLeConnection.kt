/*
 * Wires a DeviceConnectionManager on top of a Bluecandy instance, with GATT access arbitrated on
 * one dedicated handler thread. Construction starts that thread, turns its looper into a coroutine
 * dispatcher and feeds a CoroutineArbiter into the GATT connection factory, which is wrapped so
 * listeners can observe created connections. That factory flows into the device connection
 * factory, then the auto-connect manager factory, then the manager, which also takes the adapter
 * and state publisher from Bluecandy. Each instance starts its own thread.
 */
package com.meldalio.bluecandy.init

import android.os.Handler
import android.os.HandlerThread
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.rx.TimerFactory
import com.meldalio.binarydata.DataFactoryDefault
import com.meldalio.bluecandy.core.BluetoothDevice
import com.meldalio.bluecandy.core.gatt.config.DeviceConfigSet
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.core.gatt.deviceconnection.DefaultDeviceAutoConnectManagerFactory
import com.meldalio.bluecandy.core.gatt.deviceconnection.DefaultDeviceConnectionFactory
import com.meldalio.bluecandy.core.gatt.deviceconnection.DeviceConnectionManager
import com.meldalio.bluecandy.core.gatt.internal.access.DefaultGattConnectionFactory
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnection
import com.meldalio.bluecandy.core.gatt.internal.arbiter.CoroutineArbiter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
* BluecandyLeConnection provides access to the [DeviceConnectionManager].
* It makes sure that the connections it manages always run on the same thread.
*/
public class BluecandyLeConnection(
    bluecandy: Bluecandy,
    deviceConfigSet: DeviceConfigSet,
    dataConverterFactory: DataConverterFactory,
    timerFactory: TimerFactory,
    dispatcherProvider: DispatcherProvider,
) {

    private val gattConnectionFactory: ObservableGattConnectionFactory
    public val deviceConnectionManager: DeviceConnectionManager

    init {
        // All GATT work runs on one dedicated handler thread.
        // The coroutine dispatcher for this thread gets constructed from the
        // handler of that thread.
        val gattThread = HandlerThread(GATT_HANDLER_THREAD_NAME)
        // Start must come first: a HandlerThread has no looper to hand out until it is running.
        gattThread.start()
        // Coroutines launched in the arbiter's scope below are executed through this handler, on
        // the GATT thread.
        val dispatcher = Handler(gattThread.looper).asCoroutineDispatcher(GATT_COROUTINE_DISPATCHER_NAME)

        // Kept as a field because addGattConnectionCreatedListener needs the wrapper after
        // construction.
        gattConnectionFactory = ObservableGattConnectionFactory(
            DefaultGattConnectionFactory(
                CoroutineArbiter(CoroutineScope(dispatcher)),
            )
        )

        val dataFactory = DataFactoryDefault()

        val deviceConnectionFactory = DefaultDeviceConnectionFactory(
            bluetoothAdapter = bluecandy.bluetoothAdapter,
            gattConnectionFactory = gattConnectionFactory,
            deviceConfigSet = deviceConfigSet,
            dataConverterFactory = dataConverterFactory,
            dataFactory = dataFactory,
        )

        val deviceAutoConnectManagerFactory = DefaultDeviceAutoConnectManagerFactory(
            deviceConnectionFactory = deviceConnectionFactory,
            timerFactory = timerFactory,
            deviceConfigSet = deviceConfigSet,
        )

        // The manager uses the caller's dispatcherProvider; the GATT-thread dispatcher reaches
        // only the arbiter's scope.
        deviceConnectionManager = DeviceConnectionManager(
            bluetoothAdapter = bluecandy.bluetoothAdapter,
            bluetoothStateChangedPublisher = bluecandy.bluetoothStateChangedPublisher,
            deviceAutoConnectManagerFactory = deviceAutoConnectManagerFactory,
            dispatcherProvider = dispatcherProvider,
        )
    }

    /**
     * Registers the listener on the wrapping factory, the one object that sees every connection
     * the GATT factory builds here.
     */
    public fun addGattConnectionCreatedListener(listener: (device: BluetoothDevice, connection: GattConnection) -> Unit) {
        gattConnectionFactory.addGattConnectionCreatedListener(listener)
    }

    public companion object {
        /**
         * Thread names appear in stack traces and debugging tools, which helps tell GATT work
         * apart.
         */
        private const val GATT_HANDLER_THREAD_NAME = "GattThread"
        private const val GATT_COROUTINE_DISPATCHER_NAME = "GattCoroutineDispatcher"
    }
}
