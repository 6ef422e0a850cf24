package com.meldalio.bluecandy.android

import android.content.Context
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnectionFactory

/**
 * Builds a [Bluecandy]. Each component not given a [Bluecandy.Provider] here is created with its
 * default; a provider's scope hands it that default as `original`.
 */
public class BluecandyBuilder(private val context: Context) {

    private var dispatcherProvider: Bluecandy.Provider<DispatcherProvider, Unit>? = null
    private var deviceConfigSet: Bluecandy.Provider<DeviceConfigSet, Unit>? = null
    private var dataConverterFactory: Bluecandy.Provider<DataConverterFactory, Unit>? = null
    private var gattConnectionFactory: Bluecandy.Provider<GattConnectionFactory, Unit>? = null

    public fun dispatcherProvider(provider: Bluecandy.Provider<DispatcherProvider, Unit>): BluecandyBuilder =
        apply { dispatcherProvider = provider }

    public fun deviceConfigSet(provider: Bluecandy.Provider<DeviceConfigSet, Unit>): BluecandyBuilder =
        apply { deviceConfigSet = provider }

    public fun dataConverterFactory(provider: Bluecandy.Provider<DataConverterFactory, Unit>): BluecandyBuilder =
        apply { dataConverterFactory = provider }

    @InternalBluecandyApi
    public fun gattConnectionFactory(provider: Bluecandy.Provider<GattConnectionFactory, Unit>): BluecandyBuilder =
        apply { gattConnectionFactory = provider }

    public fun build(): Bluecandy = BluecandyImpl(
        context,
        dispatcherProvider,
        deviceConfigSet,
        dataConverterFactory,
        gattConnectionFactory,
    )
}
