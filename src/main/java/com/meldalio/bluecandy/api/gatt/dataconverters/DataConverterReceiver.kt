/*
 * Lets converter sets register converters: add or replace one per value type, while get still
 * serves lookups.
 */
package com.meldalio.bluecandy.api.gatt.dataconverters

import kotlin.reflect.KClass
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter

interface DataConverterReceiver : DataConverterFactory {
    fun <TValue : Any> add(type: KClass<*>, dataConverter: DataConverter<TValue>)
    fun <TValue : Any> replace(type: KClass<*>, dataConverter: DataConverter<TValue>)
    override fun <TValue : Any> get(valueType: KClass<*>): DataConverter<TValue>
}
