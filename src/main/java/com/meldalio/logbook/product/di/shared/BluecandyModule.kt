/*
 * Wires the Bluetooth library into the app. One BluecandyIntegration is built from the context,
 * dispatchers, device configs and data converters. The seven accessor providers then read their
 * objects off that integration's bluecandy property instead of creating new ones. Both the
 * integration and the time-sync server carry @UserScope, so their lifetime is tied to that scope.
 */
package com.meldalio.logbook.product.di.shared

import android.content.Context
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.bluecandy.android.bonding.PairedBluetoothDevices
import com.meldalio.bluecandy.android.timesync.TimeSyncServer
import com.meldalio.bluecandy.android.timesync.TimeSyncServerProvider
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.bluecandy.api.LocationStateChangedPublisher
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.api.gatt.deviceconnection.DeviceConnectionManager
import com.meldalio.bluecandy.api.scanning.ClassicScanner
import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.bluecandy.init.BluecandyIntegration
import com.meldalio.logbook.common.user.userscope.di.UserScope

class BluecandyModule {

    @UserScope
    fun providesBluecandyIntegration(
        context: Context,
        dispatcherProvider: DispatcherProvider,
        deviceConfigSet: DeviceConfigSet,
        dataConverterFactory: DataConverterFactory,
    ): BluecandyIntegration {
        return BluecandyIntegration(context, dispatcherProvider, deviceConfigSet, dataConverterFactory)
    }


    /**
     * Returns a member of the integration rather than a new object. The same holds for every
     * provider below except the time-sync server.
     */
    fun providesBluetoothAdapter(bluecandyIntegration: BluecandyIntegration): BluetoothAdapter {
        return bluecandyIntegration.bluecandy.bluetoothAdapter
    }

    fun providesBluetoothStateChangedPublisher(bluecandyIntegration: BluecandyIntegration): BluetoothStateChangedPublisher {
        return bluecandyIntegration.bluecandy.bluetoothStateChangedPublisher
    }


    fun providesClassicScanner(bluecandyIntegration: BluecandyIntegration): ClassicScanner {
        return bluecandyIntegration.bluecandy.classicScanner
    }

    fun providesDeviceConnectionManager(bluecandyIntegration: BluecandyIntegration): DeviceConnectionManager {
        return bluecandyIntegration.bluecandy.deviceConnectionManager
    }

    fun providesLeScanner(bluecandyIntegration: BluecandyIntegration): LeScanner {
        return bluecandyIntegration.bluecandy.leScanner
    }

    fun providesLocationStateChangedPublisher(bluecandyIntegration: BluecandyIntegration): LocationStateChangedPublisher {
        return bluecandyIntegration.bluecandy.locationStateChangedPublisher
    }

    fun providesPairedBluetoothDevices(bluecandyIntegration: BluecandyIntegration): PairedBluetoothDevices {
        return bluecandyIntegration.bluecandy.pairedBluetoothDevices
    }

    /**
     * Does not use BluecandyIntegration: TimeSyncServerProvider takes the IO scope and builds the
     * server from the context.
     */
    @UserScope
    fun providesTimeSyncServer(
        context: Context,
        coroutineScope: IoCoroutineScope,
    ): TimeSyncServer {
        return TimeSyncServerProvider(coroutineScope).provide(context)
    }
}
