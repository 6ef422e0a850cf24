/*
 * Dagger bindings that choose the Android implementations of the Bluetooth API interfaces and wire
 * them together. Most providers are unscoped and build a new object for each injection. The state
 * publishers, the BluetoothAdapter, the HandlerThread and the Arbiter are singletons, so their
 * consumers share one of each. One started HandlerThread is the shared state: its looper backs
 * both the bond-state receiver's scope and the GATT arbiter's dispatcher, so that work runs on
 * that single thread. Two bindings are decided at runtime: the background LE scanner by Android
 * version, and the adapter by whether the device has Bluetooth.
 */
package com.meldalio.bluecandy.android.objectgraph

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import com.meldalio.async.coroutine.DelayProvider
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.binarydata.DataFactory
import com.meldalio.binarydata.DataFactoryDefault
import com.meldalio.bluecandy.android.AndroidBluetoothAdapter
import com.meldalio.bluecandy.android.AndroidBluetoothDevice
import com.meldalio.bluecandy.android.AndroidBluetoothStateChangedPublisher
import com.meldalio.bluecandy.android.AndroidLocationStateChangedPublisher
import com.meldalio.bluecandy.android.BluetoothProvider
import com.meldalio.bluecandy.android.LocationProvider
import com.meldalio.bluecandy.android.PendingIntentFactory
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
import com.meldalio.bluecandy.api.scanning.ClassicScanner
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.bluecandy.api.LocationStateChangedPublisher
import com.meldalio.bluecandy.core.fake.FakeBluetoothAdapter
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet
import com.meldalio.bluecandy.core.gatt.controller.DeviceControllerCompleted
import com.meldalio.bluecandy.core.gatt.controller.DeviceControllerCompletedObserver
import com.meldalio.bluecandy.core.gatt.controller.DeviceControllerFinishedSignal
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.core.gatt.deviceconnection.DefaultDeviceAutoConnectManagerFactory
import com.meldalio.bluecandy.core.gatt.deviceconnection.DefaultDeviceConnectionFactory
import com.meldalio.bluecandy.core.gatt.deviceconnection.DeviceAutoConnectManagerFactory
import com.meldalio.bluecandy.core.gatt.deviceconnection.DeviceConnectionFactory
import com.meldalio.bluecandy.core.gatt.internal.access.DefaultGattConnectionFactory
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnectionFactory
import com.meldalio.bluecandy.core.gatt.internal.arbiter.Arbiter
import com.meldalio.bluecandy.core.gatt.internal.arbiter.CoroutineArbiter
import com.meldalio.bluecandy.api.scanning.BackgroundLeScanner
import com.meldalio.bluecandy.api.scanning.LeScanner
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.asCoroutineDispatcher

@Module
class BlueCandyAndroidModule {
    /**
     * Unscoped, so each consumer gets its own PairedBluetoothDevicesImpl over the injected
     * BluetoothProvider.
     */
    @Provides
    fun providesPairedBluetoothDevices(bluetoothProvider: BluetoothProvider): PairedBluetoothDevices {
        return PairedBluetoothDevicesImpl(bluetoothProvider)
    }

    /**
     * Singleton, so the device factory, the LE scanner and the GATT connection factory all observe
     * Bluetooth state through one publisher instance.
     */
    @Provides
    @Singleton
    fun providesBluetoothStateChangedPublisher(
        context: Context,
        bluetoothProvider: BluetoothProvider
    ): BluetoothStateChangedPublisher = AndroidBluetoothStateChangedPublisher(
        context,
        bluetoothProvider
    )

    /**
     * Singleton, so every injection gets the same location publisher.
     */
    @Provides
    @Singleton
    fun providesLocationStateChangedPublisher(
        context: Context,
        locationProvider: LocationProvider
    ): LocationStateChangedPublisher = AndroidLocationStateChangedPublisher(
        context,
        locationProvider
    )

    @Provides
    fun providesBluetoothGattFactory(context: Context): BluetoothGattFactory {
        return BluetoothGattFactory(context)
    }

    @Provides
    fun providesAndroidBondingStateReceiver(context: Context, handlerThread: HandlerThread): AndroidBondStateReceiver {
        // Each call builds a new receiver with its own scope, whose dispatcher posts to the shared
        // HandlerThread's looper so the receiver's coroutines run on that thread. CoroutineScope()
        // adds a Job when the context has none. Because this provider is unscoped, the bonder and
        // the adapter each hold a separate receiver.
        return AndroidBondStateReceiver(context, CoroutineScope(Handler(handlerThread.looper).asCoroutineDispatcher()))
    }

    /**
     * Unscoped, so the LE scanner, the classic scanner and the adapter each receive their own
     * Factory, built from the arguments in parameter order.
     */
    @Provides
    fun providesAndroidBluetoothDeviceFactory(
        bluetoothProvider: BluetoothProvider,
        bluetoothDeviceBonder: BluetoothDeviceBonder,
        systemFeatureChecker: SystemFeatureChecker,
        socketFactory: AndroidBluetoothSocketConnectionFactory,
        gattConnectionFactory: GattConnectionFactory,
        dispatcherProvider: DispatcherProvider,
        bluetoothStateChangedPublisher: BluetoothStateChangedPublisher
    ): AndroidBluetoothDevice.Factory {
        return AndroidBluetoothDevice.Factory(
            bluetoothProvider,
            bluetoothDeviceBonder,
            systemFeatureChecker,
            socketFactory,
            gattConnectionFactory,
            dispatcherProvider,
            bluetoothStateChangedPublisher
        )
    }

    @Provides
    fun providesBackgroundLeScanner(
        bluetoothProvider: BluetoothProvider,
        pendingIntentFactory: PendingIntentFactory
    ): BackgroundLeScanner {
        // Below Android O (API 26) the no-op scanner is bound, so background LE scanning does
        // nothing there. From O on, the Android scanner is built with the PendingIntent factory.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            NoOpBackgroundLeScanner()
        } else {
            AndroidBackgroundLeScanner(
                bluetoothProvider,
                pendingIntentFactory
            )
        }
    }

    @Provides
    fun providesLeScanner(
        bluetoothProvider: BluetoothProvider,
        bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
        androidBluetoothDeviceFactory: AndroidBluetoothDevice.Factory,
        dispatcherProvider: DispatcherProvider,
    ): LeScanner {
        return AndroidLeScanner(
            bluetoothProvider,
            bluetoothStateChangedPublisher,
            androidBluetoothDeviceFactory,
            dispatcherProvider
        )
    }

    @Provides
    fun providesClassicScanner(
        bluetoothProvider: BluetoothProvider,
        androidBluetoothDeviceFactory: AndroidBluetoothDevice.Factory,
        context: Context,
        dispatcherProvider: DispatcherProvider,
    ): ClassicScanner {
        return AndroidClassicScanner(bluetoothProvider, androidBluetoothDeviceFactory, context, dispatcherProvider)
    }

    @Provides
    fun providesBluetoothDeviceBonder(
        bluetoothProvider: BluetoothProvider,
        dispatcherProvider: DispatcherProvider,
        delayProvider: DelayProvider,
        bondStateReceiver: AndroidBondStateReceiver
    ): BluetoothDeviceBonder {
        // The bondStateReceiver here is a fresh instance from the unscoped provider above.
        return BluetoothDeviceBonder(
            bluetoothProvider,
            dispatcherProvider,
            delayProvider,
            bondStateReceiver
        )
    }

    /**
     * Singleton, so the hasBluetoothAdapter check runs once, at first injection. Without a
     * hardware adapter, every consumer, including the device connection factory below, gets a
     * FakeBluetoothAdapter instead.
     */
    @Provides
    @Singleton
    fun providesApiBluetoothAdapter(
        bluetoothProvider: BluetoothProvider,
        socketFactory: AndroidBluetoothSocketConnectionFactory,
        androidBluetoothDeviceFactory: AndroidBluetoothDevice.Factory,
        dispatcherProvider: DispatcherProvider,
        bondStateReceiver: AndroidBondStateReceiver,
    ) : BluetoothAdapter =
        if(bluetoothProvider.hasBluetoothAdapter) {
            // This adapter gets its own bond-state receiver, separate from the one inside the
            // bonder.
            AndroidBluetoothAdapter(
                bluetoothProvider,
                socketFactory,
                androidBluetoothDeviceFactory,
                dispatcherProvider,
                bondStateReceiver
            )
        }
        else {
            FakeBluetoothAdapter()
        }

    @Provides
    fun providesBluetoothAdapter(bluetoothAdapter: BluetoothAdapter): com.meldalio.bluecandy.api.BluetoothAdapter  {
        return bluetoothAdapter
    }

    @Provides
    fun providesDeviceAutoConnectManagerFactory(
        deviceConnectionFactory: DeviceConnectionFactory,
        dispatcherProvider: DispatcherProvider,
        deviceConfigSet: DeviceConfigSet,
    ): DeviceAutoConnectManagerFactory {
        // The constructor takes the config set before the dispatcher provider, the reverse of this
        // method's parameter order.
        return DefaultDeviceAutoConnectManagerFactory(deviceConnectionFactory, deviceConfigSet, dispatcherProvider)
    }

    /**
     * Singleton, so only one GattThread exists. It is started here because a HandlerThread's
     * looper is null until the thread runs, and both the bond-state receiver and the arbiter build
     * Handlers on that looper.
     */
    @Singleton
    @Provides
    fun providesHandlerThread(): HandlerThread {
        val thread = HandlerThread(GATT_HANDLER_THREAD_NAME)
        thread.start()
        return thread
    }

    @Provides
    fun providesGattConnectionFactory(
        arbiter: Arbiter,
        bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
        dispatcherProvider: DispatcherProvider,
        delayProvider: DelayProvider,
    ): GattConnectionFactory {
        // Every connection factory gets the singleton Arbiter, so all GATT connections made
        // through these factories share the one arbiter bound to GattThread.
        return DefaultGattConnectionFactory(arbiter, bluetoothStateChangedPublisher, dispatcherProvider, delayProvider)
    }

    @Provides
    fun providesDeviceConnectionFactoryV4(
        bluetoothAdapter: BluetoothAdapter,
        gattConnectionFactory: GattConnectionFactory,
        deviceConfigSet: DeviceConfigSet,
        dataConverterFactory: DataConverterFactory,
        dispatcherProvider: DispatcherProvider,
    ): DeviceConnectionFactory {
        // The bluetoothAdapter may be the FakeBluetoothAdapter when the device has no Bluetooth
        // hardware.
        return DefaultDeviceConnectionFactory(
            bluetoothAdapter,
            gattConnectionFactory,
            deviceConfigSet,
            dataConverterFactory,
            dispatcherProvider
        )
    }

    @Singleton
    @Provides
    fun providesGattArbiter(
        handlerThread: HandlerThread
    ): Arbiter {
        // The dispatcher posts coroutines to GattThread's looper and carries
        // GATT_COROUTINE_DISPATCHER_NAME as its name.
        val dispatcher =
            Handler(handlerThread.looper)
                .asCoroutineDispatcher(
                    GATT_COROUTINE_DISPATCHER_NAME
                )

        // The scope's context is only that dispatcher, with no Job. Coroutines started in it
        // therefore share no parent job, and the scope cannot be cancelled as a whole.
        val gattScope = object : CoroutineScope {
            override val coroutineContext: CoroutineContext = dispatcher
        }

        return CoroutineArbiter(
            gattScope
        )
    }

    @Provides
    fun providesDataFactory(): DataFactory {
        return DataFactoryDefault()
    }

    @Provides
    fun providesBluetoothSocketThreadFactory(): BluetoothSocketThreadFactory {
        return DefaultBluetoothSocketThreadFactory()
    }

    /**
     * This binding and the observer binding below both return the same DeviceControllerCompleted
     * object, so the signalling side and the observing side share one instance.
     */
    @Provides
    fun provideDeviceControllerSignal(): DeviceControllerFinishedSignal = DeviceControllerCompleted

    @Provides
    fun provideDeviceControllerObserver(): DeviceControllerCompletedObserver = DeviceControllerCompleted

    @Provides
    fun providesSystemFeatureChecker(context: Context): SystemFeatureChecker {
        // The PackageManager is read from the injected context on each injection.
        val packageManager = context.packageManager

        return SystemFeatureChecker(packageManager)
    }

    companion object {
        /**
         * Name given to the GATT HandlerThread, as seen in thread dumps and debuggers.
         */
        const val GATT_HANDLER_THREAD_NAME = "GattThread"
        const val GATT_ARBITER_NAME = "GattArbiter"
        /**
         * Passed to asCoroutineDispatcher as the name of the GATT dispatcher.
         */
        const val GATT_COROUTINE_DISPATCHER_NAME = "GattCoroutineDispatcher"
    }
}
