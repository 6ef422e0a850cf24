/*
 * Builds a Bluecandy instance from the supplied dispatcher, device config and data converter, and
 * swaps its GATT connection factory for an ObservableGattConnectionFactory. After the build, that
 * factory is read back from the instance so callers can register listeners for new connections.
 */
package com.meldalio.bluecandy.init

import android.content.Context
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.android.Bluecandy
import com.meldalio.bluecandy.android.BluecandyBuilder
import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnection

class BluecandyIntegration(
    context: Context,
    dispatcherProvider: DispatcherProvider,
    deviceConfigSet: DeviceConfigSet,
    dataConverterFactory: DataConverterFactory,
) {
    val bluecandy: Bluecandy

    @InternalBluecandyApi
    private val gattConnectionFactory: ObservableGattConnectionFactory

    init {
        bluecandy = BluecandyBuilder(context)
            .dispatcherProvider(Bluecandy.Provider { dispatcherProvider })
            .deviceConfigSet(Bluecandy.Provider { deviceConfigSet })
            .dataConverterFactory(Bluecandy.Provider { dataConverterFactory })
            .gattConnectionFactory(
                Bluecandy.Provider {
                    // The provider wraps original, so connecting still goes through it while
                    // listeners are notified.
                    val factory = original
                    ObservableGattConnectionFactory(factory)
                }
            )
            .build()

        // This cast holds only because the provider above supplied an
        // ObservableGattConnectionFactory.
        gattConnectionFactory = bluecandy.gattConnectionFactory as ObservableGattConnectionFactory
    }

    /**
     * A listener is called only for connections opened after it is added.
     */
    fun addGattConnectionCreatedListener(listener: (BluetoothDevice, GattConnection) -> Unit) {
        gattConnectionFactory.addGattConnectionCreatedListener(listener)
    }
}
