/*
 * Wraps a DefaultDataConverterFactory that already holds the ACS converter set. Registration calls
 * are forwarded to it through DataConverterReceiver delegation, and lookups go to it through
 * contains and get.
 */
package com.meldalio.bluecandy.service.acs

import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterReceiver
import com.meldalio.bluecandy.api.gatt.dataconverters.DefaultDataConverterFactory
import kotlin.reflect.KClass

class AcsDataConverterFactory(
    private val dataConverterFactory: DefaultDataConverterFactory = DefaultDataConverterFactory(),
) : DataConverterFactory, DataConverterReceiver by dataConverterFactory {
    /**
     * Registering in init means every instance, including one built on a caller-supplied factory,
     * holds the ACS converters before any lookup.
     */
    init {
        dataConverterFactory.include(AcsDataConverterSet())
    }

    fun <TValue> contains(valueType: KClass<*>): Boolean =
        dataConverterFactory.contains<TValue>(valueType)

    override fun <TValue : Any> get(valueType: KClass<*>): DataConverter<TValue> =
        dataConverterFactory.get(valueType)
}
