package com.meldalio.bluecandy.android

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import com.meldalio.async.coroutine.AndroidDispatcherProvider
import com.meldalio.async.coroutine.DefaultDelayProvider
import com.meldalio.async.coroutine.DelayProvider
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.android.bonding.AndroidBondStateReceiver
import com.meldalio.bluecandy.android.bonding.BluetoothDeviceBonder
import com.meldalio.bluecandy.android.bonding.PairedBluetoothDevices
import com.meldalio.bluecandy.android.bonding.PairedBluetoothDevicesImpl
import com.meldalio.bluecandy.android.gatt.BluetoothGattFactory
import com.meldalio.bluecandy.android.scanning.AndroidBackgroundLeScanner
import com.meldalio.bluecandy.android.scanning.AndroidClassicScanner
import com.meldalio.bluecandy.android.scanning.AndroidLeScanner
import com.meldalio.bluecandy.android.scanning.NoOpBackgroundLeScanner
import com.meldalio.bluecandy.android.socket.AndroidBluetoothSocketConnectionFactory
import com.meldalio.bluecandy.android.socket.BluetoothSocketThreadFactory
import com.meldalio.bluecandy.android.socket.DefaultBluetoothSocketThreadFactory
import com.meldalio.bluecandy.android.system.SystemFeatureChecker
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.LocationStateChangedPublisher
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.api.gatt.dataconverters.DefaultDataConverterFactory
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager
import com.meldalio.bluecandy.api.gatt.server.GattServer
import com.meldalio.bluecandy.api.scanning.BackgroundLeScanner
import com.meldalio.bluecandy.api.scanning.ClassicScanner
import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.bluecandy.core.fake.FakeBluetoothAdapter
import com.meldalio.bluecandy.core.gatt.deviceconnection.DefaultDeviceAutoConnectManagerFactory
import com.meldalio.bluecandy.core.gatt.deviceconnection.DefaultDeviceConnectionFactory
import com.meldalio.bluecandy.core.gatt.deviceconnection.DeviceAutoConnectManagerFactory
import com.meldalio.bluecandy.core.gatt.deviceconnection.DeviceConnectionFactory
import com.meldalio.bluecandy.core.gatt.internal.access.DefaultGattConnectionFactory
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnectionFactory
import com.meldalio.bluecandy.core.gatt.internal.arbiter.Arbiter
import com.meldalio.bluecandy.core.gatt.internal.arbiter.CoroutineArbiter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * The [Bluecandy] graph [BluecandyBuilder] builds. Every component is created on first use, from
 * its provider when the builder got one, else from its default.
 */
@OptIn(InternalBluecandyApi::class)
internal class BluecandyImpl(
    override val context: Context,
    private val dispatcherProviderProvider: Bluecandy.Provider<DispatcherProvider, Unit>?,
    private val deviceConfigSetProvider: Bluecandy.Provider<DeviceConfigSet, Unit>?,
    private val dataConverterFactoryProvider: Bluecandy.Provider<DataConverterFactory, Unit>?,
    private val gattConnectionFactoryProvider: Bluecandy.Provider<GattConnectionFactory, Unit>?,
) : Bluecandy {

    private fun <T> Bluecandy.Provider<T, Unit>?.provideOr(default: () -> T): T {
        val provider = this ?: return default()
        val scope = object : Bluecandy.ProviderScope<T> {
            override val bluecandy: Bluecandy = this@BluecandyImpl
            override val original: T by lazy(default)
        }
        return with(provider) { scope.provide(Unit) }
    }

    override val dispatcherProvider: DispatcherProvider by lazy {
        dispatcherProviderProvider.provideOr { AndroidDispatcherProvider() }
    }
    override val deviceConfigSet: DeviceConfigSet by lazy {
        deviceConfigSetProvider.provideOr { DeviceConfigSet.Builder().build() }
    }
    override val dataConverterFactory: DataConverterFactory by lazy {
        dataConverterFactoryProvider.provideOr { DefaultDataConverterFactory() }
    }
    override val delayProvider: DelayProvider by lazy { DefaultDelayProvider() }

    /** All GATT work runs in order on this one started thread, which lives as long as the graph. */
    override val handlerThread: HandlerThread by lazy {
        HandlerThread(GATT_HANDLER_THREAD_NAME).apply { start() }
    }
    override val gattDispatcher: CoroutineDispatcher by lazy {
        Handler(handlerThread.looper).asCoroutineDispatcher(GATT_COROUTINE_DISPATCHER_NAME)
    }

    /** No Job in the context, so the scope itself is never cancelled. */
    override val gattScope: CoroutineScope by lazy {
        object : CoroutineScope {
            override val coroutineContext: CoroutineContext = gattDispatcher
        }
    }
    override val arbiter: Arbiter by lazy { CoroutineArbiter(gattScope) }

    override val bluetoothGattFactory: BluetoothGattFactory by lazy { BluetoothGattFactory(context) }
    override val bluetoothProvider: BluetoothProvider by lazy { BluetoothProvider(context, bluetoothGattFactory) }
    override val systemFeatureChecker: SystemFeatureChecker by lazy { SystemFeatureChecker(context.packageManager) }
    override val locationProvider: LocationProvider by lazy { LocationProvider(context) }

    override val androidBondStateReceiver: AndroidBondStateReceiver by lazy {
        AndroidBondStateReceiver(context, gattScope)
    }
    override val bluetoothDeviceBonder: BluetoothDeviceBonder by lazy {
        BluetoothDeviceBonder(bluetoothProvider, dispatcherProvider, delayProvider, androidBondStateReceiver)
    }
    override val bluetoothSocketThreadFactory: BluetoothSocketThreadFactory by lazy {
        DefaultBluetoothSocketThreadFactory()
    }
    override val androidBluetoothSocketConnectionFactory: AndroidBluetoothSocketConnectionFactory by lazy {
        AndroidBluetoothSocketConnectionFactory(bluetoothProvider, bluetoothSocketThreadFactory)
    }

    override val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher by lazy {
        AndroidBluetoothStateChangedPublisher(context, bluetoothProvider)
    }
    override val locationStateChangedPublisher: LocationStateChangedPublisher by lazy {
        AndroidLocationStateChangedPublisher(context, locationProvider)
    }

    override val gattConnectionFactory: GattConnectionFactory by lazy {
        gattConnectionFactoryProvider.provideOr {
            DefaultGattConnectionFactory(arbiter, bluetoothStateChangedPublisher, dispatcherProvider, delayProvider)
        }
    }

    override val bluetoothDeviceFactory: AndroidBluetoothDevice.Factory by lazy {
        AndroidBluetoothDevice.Factory(
            bluetoothProvider,
            bluetoothDeviceBonder,
            systemFeatureChecker,
            androidBluetoothSocketConnectionFactory,
            gattConnectionFactory,
            dispatcherProvider,
            bluetoothStateChangedPublisher,
        )
    }

    /** Devices without a Bluetooth adapter get a fake one that reports everything off. */
    override val bluetoothAdapter: BluetoothAdapter by lazy {
        if (bluetoothProvider.hasBluetoothAdapter) {
            AndroidBluetoothAdapter(
                bluetoothProvider,
                androidBluetoothSocketConnectionFactory,
                bluetoothDeviceFactory,
                dispatcherProvider,
                androidBondStateReceiver,
            )
        } else {
            FakeBluetoothAdapter()
        }
    }

    override val leScanner: LeScanner by lazy {
        AndroidLeScanner(bluetoothProvider, bluetoothStateChangedPublisher, bluetoothDeviceFactory, dispatcherProvider)
    }

    /** Scanning that reports through a PendingIntent exists from Android O (API 26) only. */
    override fun createBackgroundLeScanner(pendingIntentFactory: PendingIntentFactory): BackgroundLeScanner =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            NoOpBackgroundLeScanner()
        } else {
            AndroidBackgroundLeScanner(bluetoothProvider, pendingIntentFactory)
        }

    override val classicScanner: ClassicScanner by lazy {
        AndroidClassicScanner(bluetoothProvider, bluetoothDeviceFactory, context, dispatcherProvider)
    }
    override val pairedBluetoothDevices: PairedBluetoothDevices by lazy { PairedBluetoothDevicesImpl(bluetoothProvider) }
    /**
     * The Android GATT server (android/gatt/server/AndroidGattServer) and the server stack it
     * stands on are not in the build yet; no caller reads this member.
     */
    override val gattServer: GattServer
        get() = throw UnsupportedOperationException("The GATT server is not available in this build")

    override val deviceConnectionFactory: DeviceConnectionFactory by lazy {
        DefaultDeviceConnectionFactory(
            bluetoothAdapter,
            gattConnectionFactory,
            deviceConfigSet,
            dataConverterFactory,
            dispatcherProvider,
        )
    }
    override val deviceAutoConnectManagerFactory: DeviceAutoConnectManagerFactory by lazy {
        DefaultDeviceAutoConnectManagerFactory(deviceConnectionFactory, deviceConfigSet, dispatcherProvider)
    }
    override val deviceConnectionManagerRx: com.meldalio.bluecandy.core.gatt.deviceconnection.DeviceConnectionManager by lazy {
        com.meldalio.bluecandy.core.gatt.deviceconnection.DeviceConnectionManager(
            bluetoothAdapter,
            bluetoothStateChangedPublisher,
            deviceAutoConnectManagerFactory,
            dispatcherProvider,
        )
    }

    /** The same manager under the api type. */
    override val deviceConnectionManager: DeviceConnectionManager
        get() = deviceConnectionManagerRx

    private companion object {
        const val GATT_HANDLER_THREAD_NAME = "GattThread"
        const val GATT_COROUTINE_DISPATCHER_NAME = "GattCoroutineDispatcher"
    }
}
