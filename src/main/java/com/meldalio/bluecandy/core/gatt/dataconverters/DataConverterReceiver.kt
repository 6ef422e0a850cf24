/*
 * Lets converters be registered by type, and then looked up through the inherited get.
 */
package com.meldalio.bluecandy.core.gatt.dataconverters

import kotlin.reflect.KClass

interface DataConverterReceiver : DataConverterFactory {

    fun <TValue : Any> add(type: KClass<TValue>, dataConverter: DataConverter<TValue>)

}
