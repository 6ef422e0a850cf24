/*
 * Builds one integration object per component and hands out its Bluetooth services for injection.
 * The integration is created once, as a singleton, from the context, dispatchers, timer factory,
 * device configs and data converters. Every other provider reads a member of its bluecandy
 * property, so all the Bluetooth types come from that single object. Those providers are unscoped,
 * so they re-read the property on each injection.
 */
package com.meldalio.logbook.objectgraph

import android.content.Context

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.rx.TimerFactory
import com.meldalio.bluecandy.android.bonding.PairedBluetoothDevices
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.bluecandy.api.LocationStateChangedPublisher
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager
import com.meldalio.bluecandy.api.scanning.ClassicScanner
import com.meldalio.bluecandy.core.scanning.LeScanner
import com.meldalio.bluecandy.init.BluecandyIntegration

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
public class BluecandyModule {
    /**
     * Because it is singleton-scoped, the integration's setup runs once per component instance.
     */
    @Provides
    @Singleton
    public fun providesBluecandy(
        context: Context,
        dispatcherProvider: DispatcherProvider,
        timerFactory: TimerFactory,
        deviceConfigSet: DeviceConfigSet,
        dataConverterFactory: DataConverterFactory
    ): BluecandyIntegration = BluecandyIntegration(
        context,
        dispatcherProvider,
        timerFactory,
        deviceConfigSet,
        dataConverterFactory
    )

    @Provides
    public fun providesPairedBluetoothDevices(bluecandyIntegration: BluecandyIntegration): PairedBluetoothDevices =
        bluecandyIntegration.bluecandy.pairedBluetoothDevices

    @Provides
    public fun providesBluetoothStateChangedPublisher(bluecandyIntegration: BluecandyIntegration): BluetoothStateChangedPublisher =
        bluecandyIntegration.bluecandy.bluetoothStateChangedPublisher

    @Provides
    public fun providesLocationStateChangedPublisher(bluecandyIntegration: BluecandyIntegration): LocationStateChangedPublisher =
        bluecandyIntegration.bluecandy.locationStateChangedPublisher

    /**
     * Returns the core-package LeScanner from leScannerRx. Dagger tells it apart from the
     * api-package LeScanner below by its package, so the two bindings don't clash.
     */
    @Provides
    public fun providesLeScannerRx(bluecandyIntegration: BluecandyIntegration): LeScanner =
        bluecandyIntegration.bluecandy.leScannerRx

    /**
     * Fully qualified because LeScanner is already imported from the core package.
     */
    @Provides
    public fun providesLeScanner(bluecandyIntegration: BluecandyIntegration): com.meldalio.bluecandy.api.scanning.LeScanner =
        bluecandyIntegration.bluecandy.leScanner

    @Provides
    public fun providesClassicScanner(bluecandyIntegration: BluecandyIntegration): ClassicScanner =
        bluecandyIntegration.bluecandy.classicScanner

    /**
     * This is the library's own BluetoothAdapter type from its api package, not the Android
     * platform class.
     */
    @Provides
    public fun providesBluetoothAdapter(bluecandyIntegration: BluecandyIntegration): BluetoothAdapter =
        bluecandyIntegration.bluecandy.bluetoothAdapter

    @Provides
    public fun providesDeviceConnectionManager(bluecandyIntegration: BluecandyIntegration): DeviceConnectionManager =
        bluecandyIntegration.bluecandy.deviceConnectionManager
}
