/*
 * Base for groups of converters that register themselves into a receiver. create must be called
 * first, because it stores the receiver and then runs onCreate, where subclasses call add. Calling
 * add or get before create fails because the lateinit receiver is still unset.
 */
package com.meldalio.bluecandy.api.gatt.dataconverters

import kotlin.reflect.KClass
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter

abstract class DataConverterSet {
    private lateinit var receiver: DataConverterReceiver

    inline fun <reified TValue : Any> add(dataConverter: DataConverter<TValue>) {
        add(TValue::class, dataConverter)
    }

    fun <TValue : Any> add(type: KClass<*>, dataConverter: DataConverter<TValue>) {
        receiver.add(type, dataConverter)
    }

    inline fun <reified TValue : Any> get(): DataConverter<TValue> {
        return get(TValue::class)
    }

    fun <TValue : Any> get(valueType: KClass<*>): DataConverter<TValue> {
        return receiver.get(valueType)
    }

    fun create(receiver: DataConverterReceiver) {
        this.receiver = receiver
        onCreate()
    }

    abstract fun onCreate()
}
