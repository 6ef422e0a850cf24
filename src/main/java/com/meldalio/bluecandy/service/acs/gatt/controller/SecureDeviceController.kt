/*
 * Base for device controllers whose GATT access goes through the secure wrappers. Init wraps the
 * supplied GattAccess in a SecureGattAccess before passing it to DeviceController and leaves the
 * converter factory unchanged. Subclasses therefore get wrapped access without doing the wrapping
 * themselves.
 */
package com.meldalio.bluecandy.service.acs.gatt.controller

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.gatt.access.GattAccess
import com.meldalio.bluecandy.api.gatt.controller.DeviceController
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.service.acs.gatt.access.SecureGattAccess
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class SecureDeviceController(
    dispatcherProvider: DispatcherProvider,
    context: CoroutineContext = EmptyCoroutineContext,
) : DeviceController(dispatcherProvider, context) {

    /**
     * A subclass that overrides this without calling super.init loses the wrapping.
     */
    override fun init(
        gattAccess: GattAccess,
        dataConverterFactory: DataConverterFactory,
    ) {
        super.init(
            gattAccess = SecureGattAccess(gattAccess),
            dataConverterFactory = dataConverterFactory
        )
    }
}
