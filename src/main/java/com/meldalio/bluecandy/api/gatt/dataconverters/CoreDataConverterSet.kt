/*
 * Registers the built-in converters, each keyed by its value type through the reified add. With
 * DefaultDataConverterFactory as receiver, a duplicate type throws.
 */
package com.meldalio.bluecandy.api.gatt.dataconverters

internal class CoreDataConverterSet : DataConverterSet() {
    override fun onCreate() {
        add(StringDataConverter())
        add(ByteArrayDataConverter())

        add(UnspecifiedDataConverter())
        add(DateTimeDataConverter())
        add(TimeZoneDataConverter())
        add(DstOffsetDataConverter())

        add(ClientCharacteristicConfigurationDataConverter())
    }
}
