/*
 * Holds the two configuration flags; a default instance has both off.
 */
package com.meldalio.bluecandy.core.gatt.dataconverters

data class ClientCharacteristicConfigurationValue(
    val notificationsEnabled: Boolean = false,
    val indicationsEnabled: Boolean = false
)
