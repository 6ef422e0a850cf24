/*
 * Groups converter registrations. create stores the receiver and then runs onCreate, so add and
 * get only work during or after create. Calling them earlier throws
 * UninitializedPropertyAccessException from the lateinit receiver.
 */
package com.meldalio.bluecandy.core.gatt.dataconverters

import kotlin.reflect.KClass

abstract class DataConverterSet {

    private lateinit var receiver: DataConverterReceiver

    fun create(receiver: DataConverterReceiver) {
        this.receiver = receiver
        onCreate()
    }

    protected abstract fun onCreate()

    /**
     * The key type is inferred from the converter's type argument. For example, passing a
     * DateTimeDataConverter registers it under DateTime::class.
     */
    protected inline fun <reified TValue : Any> add(dataConverter: DataConverter<TValue>) {
        add(TValue::class, dataConverter)
    }

    protected fun <TValue : Any> add(
        type: KClass<TValue>,
        dataConverter: DataConverter<TValue>
    ) {
        receiver.add(type, dataConverter)
    }

    /**
     * The cast is unchecked; it relies on the receiver returning the converter stored under
     * TValue::class.
     */
    protected inline fun <reified TValue : Any> get(): DataConverter<TValue> {
        @Suppress("UNCHECKED_CAST")
        return get(TValue::class) as DataConverter<TValue>
    }

    protected fun get(valueType: KClass<*>): DataConverter<*> {
        return receiver.get(valueType)
    }

}
