package com.meldalio.bluecandy.core.gatt.dataconverters

import kotlin.reflect.KClass

/**
 * Provides a [DataConverter] for a specific type.
 */
interface DataConverterFactory {

    /**
     * The default implementation throws BluetoothException when no converter is registered for the
     * type.
     */
    fun <TValue : Any> get(valueType: KClass<TValue>): DataConverter<TValue>

}
