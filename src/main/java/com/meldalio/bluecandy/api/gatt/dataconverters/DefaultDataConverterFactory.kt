/*
 * Registry of converters keyed by KClass, filled by passing DataConverterSets to include. add
 * refuses a type that is already present, and replace refuses one that is absent, so one set
 * cannot silently override another. get throws BluetoothException for unknown types and casts the
 * stored converter to the caller's TValue.
 */
package com.meldalio.bluecandy.api.gatt.dataconverters

import com.meldalio.bluecandy.api.BluetoothException
import kotlin.reflect.KClass
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter

class DefaultDataConverterFactory : DataConverterFactory, DataConverterReceiver {
    private val dataConverters = HashMap<KClass<*>, DataConverter<*>>()

    override fun <TValue : Any> add(type: KClass<*>, dataConverter: DataConverter<TValue>) {
        if (dataConverters.containsKey(type)) {
            throw IllegalArgumentException("DataConverter for type $type was already added.")
        }

        dataConverters[type] = dataConverter
    }

    override fun <TValue : Any> replace(type: KClass<*>, dataConverter: DataConverter<TValue>) {
        if (!dataConverters.containsKey(type)) {
            throw IllegalArgumentException("DataConverter for type $type was never added.")
        }

        dataConverters[type] = dataConverter
    }

    override fun <TValue : Any> get(valueType: KClass<*>): DataConverter<TValue> {
        val dataConverter = dataConverters[valueType]

        if (dataConverter == null) {
            throw BluetoothException("No dataConverter found for type $valueType")
        }

        // The cast is unchecked. A TValue that does not match the registered converter only fails
        // later, when a value of the wrong type is used.
        @Suppress("UNCHECKED_CAST")
        return dataConverter as DataConverter<TValue>
    }

    fun <TValue> contains(valueType: KClass<*>): Boolean {
        return dataConverters.containsKey(valueType)
    }

    fun include(dataConverterSet: DataConverterSet) {
        dataConverterSet.create(this)
    }
}
