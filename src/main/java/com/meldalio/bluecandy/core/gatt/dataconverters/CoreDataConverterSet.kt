/*
 * Registers the five built-in converters into the receiver this set is created with. Registering
 * any of these types twice makes DefaultDataConverterFactory throw.
 */
package com.meldalio.bluecandy.core.gatt.dataconverters

class CoreDataConverterSet : DataConverterSet() {
    override fun onCreate() {
        add<String>(StringDataConverter())
        add<ByteArray>(ByteArrayDataConverter())
        add<UnspecifiedValue>(UnspecifiedDataConverter())
        add(DateTimeDataConverter())
        add(ClientCharacteristicConfigurationDataConverter())
    }
}
