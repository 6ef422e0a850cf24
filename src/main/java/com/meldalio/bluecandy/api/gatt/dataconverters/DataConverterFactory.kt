/*
 * Looks up a converter by value type; TValue is chosen by the caller.
 */
package com.meldalio.bluecandy.api.gatt.dataconverters

import kotlin.reflect.KClass
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter

interface DataConverterFactory {
    fun <TValue : Any> get(valueType: KClass<*>): DataConverter<TValue>
}
