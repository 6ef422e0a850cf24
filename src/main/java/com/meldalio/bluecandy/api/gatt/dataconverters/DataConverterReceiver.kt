package com.meldalio.bluecandy.api.gatt.dataconverters

import kotlin.reflect.KClass
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter

internal interface DataConverterReceiver : DataConverterFactory {
    fun <TValue> add(type: KClass<*>, dataConverter: DataConverter<TValue>)
    /**
     * In DefaultDataConverterFactory, add rejects a known type and replace rejects an unknown one.
     */
    fun <TValue> replace(type: KClass<*>, dataConverter: DataConverter<TValue>)
    override fun <TValue> get(valueType: KClass<*>): DataConverter<TValue>
}
