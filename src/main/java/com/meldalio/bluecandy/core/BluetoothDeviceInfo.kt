/*
 * Serializable value pairing a type identifier with a device address, compared by content.
 */
package com.meldalio.bluecandy.core

import java.io.Serializable

data class BluetoothDeviceInfo(
    val typeId: TypeId,
    val address: BluetoothDeviceAddress
) : Serializable {
    companion object {
        const val serialVersionUID: Long = 1
    }
}
