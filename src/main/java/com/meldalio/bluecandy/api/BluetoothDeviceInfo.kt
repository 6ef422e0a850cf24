package com.meldalio.bluecandy.api

import java.io.Serializable

/**
 * This class mainly holds the information of the BluetoothDevice.
 */

data class BluetoothDeviceInfo(
    val typeId: String,
    val address: String
) : Serializable {
    companion object {
        /**
         * A fixed version keeps serialized instances readable across builds.
         */
        private const val serialVersionUID: Long = 1L
    }
}
