/*
 * Stores converters in a map keyed by exact class. Sets register into it through include, and
 * callers then fetch converters with get.
 */
package com.meldalio.bluecandy.core.gatt.dataconverters

import com.meldalio.bluecandy.api.BluetoothException

import java.util.HashMap

import kotlin.reflect.KClass

class DefaultDataConverterFactory :
    DataConverterFactory,
    DataConverterReceiver {

    private val dataConverters = HashMap<KClass<*>, DataConverter<*>>()

    fun include(dataConverterSet: DataConverterSet) {
        dataConverterSet.create(this)
    }

    override fun <TValue : Any> add(type: KClass<TValue>, dataConverter: DataConverter<TValue>) {
        // Each type may be registered only once; a second add throws instead of replacing the
        // first.
        if (dataConverters.containsKey(type)) {
            throw IllegalArgumentException("DataConverter for type $type was already added.")
        }

        dataConverters[type] = dataConverter
    }

    @Suppress("UNCHECKED_CAST")
    override fun <TValue : Any> get(valueType: KClass<TValue>): DataConverter<TValue> {
        // The lookup matches the exact class only. A subclass of a registered type finds nothing
        // and throws.
        val dataConverter = dataConverters[valueType]
        if (dataConverter == null) {
            throw BluetoothException("No dataConverter found for type $valueType")
        }
        // The cast holds because add only stores a converter under the class of its own type
        // parameter.
        return dataConverter as DataConverter<TValue>
    }

}
