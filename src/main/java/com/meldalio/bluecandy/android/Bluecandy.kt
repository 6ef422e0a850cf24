/*
 * Declares the collaborators that the Android Bluetooth layer exposes: platform access,
 * dispatchers and a GATT scope, state publishers, scanners, GATT client and server pieces, and
 * bonding and socket factories. The interface is sealed, so every direct implementation must be
 * declared in this module and package. Callers can read these objects but cannot supply their own
 * Bluecandy. Members marked InternalBluecandyApi are shared between library modules. The nested
 * Provider and ProviderScope types let a value be produced by a function that gets arguments plus
 * a scope exposing a Bluecandy and a value of the same type, named original.
 */
package com.meldalio.bluecandy.android

import android.content.Context
import android.os.HandlerThread

import com.meldalio.async.coroutine.DelayProvider
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.android.bonding.AndroidBondStateReceiver
import com.meldalio.bluecandy.android.bonding.BluetoothDeviceBonder
import com.meldalio.bluecandy.android.bonding.PairedBluetoothDevices
import com.meldalio.bluecandy.android.gatt.BluetoothGattFactory
import com.meldalio.bluecandy.android.socket.AndroidBluetoothSocketConnectionFactory
import com.meldalio.bluecandy.android.socket.BluetoothSocketThreadFactory
import com.meldalio.bluecandy.android.system.SystemFeatureChecker
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.LocationStateChangedPublisher
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.core.gatt.deviceconnection.DeviceAutoConnectManagerFactory
import com.meldalio.bluecandy.core.gatt.deviceconnection.DeviceConnectionFactory
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager
import com.meldalio.bluecandy.api.gatt.server.GattServer
import com.meldalio.bluecandy.api.scanning.BackgroundLeScanner
import com.meldalio.bluecandy.api.scanning.ClassicScanner
import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnectionFactory
import com.meldalio.bluecandy.core.gatt.internal.arbiter.Arbiter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher

@Suppress("FunctionName")
public sealed interface Bluecandy {


    public val context: Context
    @InternalBluecandyApi
    public val bluetoothGattFactory: BluetoothGattFactory
    public val handlerThread: HandlerThread

    public val bluetoothAdapter: BluetoothAdapter
    public val delayProvider: DelayProvider
    public val dispatcherProvider: DispatcherProvider
    public val gattDispatcher: CoroutineDispatcher
    public val gattScope: CoroutineScope
    public val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher
    public val locationStateChangedPublisher: LocationStateChangedPublisher
    public val leScanner: LeScanner
    /**
     * Background scanning comes from a function that takes a PendingIntentFactory, not from a
     * shared property like leScanner and classicScanner.
     */
    public fun createBackgroundLeScanner(pendingIntentFactory: PendingIntentFactory): BackgroundLeScanner
    public val classicScanner: ClassicScanner
    public val pairedBluetoothDevices: PairedBluetoothDevices
    public val gattServer: GattServer
    public val deviceAutoConnectManagerFactory: DeviceAutoConnectManagerFactory
    public val deviceConnectionFactory: DeviceConnectionFactory
    /**
     * This is the public-API connection manager. deviceConnectionManagerRx below has the same
     * simple type name but the core package's type, so code that uses both must qualify one of
     * them.
     */
    public val deviceConnectionManager: DeviceConnectionManager
    public val dataConverterFactory: DataConverterFactory
    public val deviceConfigSet: DeviceConfigSet
    public val locationProvider: LocationProvider

    @InternalBluecandyApi
    public val systemFeatureChecker: SystemFeatureChecker

    @InternalBluecandyApi
    public val deviceConnectionManagerRx: com.meldalio.bluecandy.core.gatt.deviceconnection.DeviceConnectionManager

    @InternalBluecandyApi
    public val arbiter: Arbiter

    @InternalBluecandyApi
    public val gattConnectionFactory: GattConnectionFactory

    @InternalBluecandyApi
    public val bluetoothDeviceFactory: AndroidBluetoothDevice.Factory

    @InternalBluecandyApi
    public val androidBondStateReceiver: AndroidBondStateReceiver

    @InternalBluecandyApi
    public val bluetoothDeviceBonder: BluetoothDeviceBonder

    @InternalBluecandyApi
    public val bluetoothSocketThreadFactory: BluetoothSocketThreadFactory

    @InternalBluecandyApi
    public val androidBluetoothSocketConnectionFactory: AndroidBluetoothSocketConnectionFactory

    @InternalBluecandyApi
    public val bluetoothProvider: BluetoothProvider

    /**
     * Produces one value of type T from arguments of type Args. It is written as an extension on
     * ProviderScope so the body can read the scope's bluecandy and original without passing them
     * in.
     */
    public interface Provider<T, Args> {
        public fun ProviderScope<T>.provide(
            args: Args,
        ): T

        public companion object {
            /**
             * Lets a provider be written as a lambda: Provider { args -> ... } yields an object
             * whose provide invokes that lambda with the scope as its receiver.
             */
            public operator fun <T, Args> invoke(
                provide: ProviderScope<T>.(args: Args) -> T,
            ): Provider<T, Args> = object : Provider<T, Args> {
                override fun ProviderScope<T>.provide(args: Args): T {
                    return provide.invoke(this, args)
                }
            }
        }
    }

    /**
     * The receiver handed to Provider.provide; its bluecandy and original are whatever the caller
     * of provide supplies.
     */
    public interface ProviderScope<T> {
        public val bluecandy: Bluecandy
        public val original: T
    }
}
