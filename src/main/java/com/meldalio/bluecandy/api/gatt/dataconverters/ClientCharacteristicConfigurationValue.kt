/*
 * Holds two subscription flags, and both default to false.
 */
package com.meldalio.bluecandy.api.gatt.dataconverters

data class ClientCharacteristicConfigurationValue(
    val notificationsEnabled: Boolean = false,
    val indicationsEnabled: Boolean = false,
)
