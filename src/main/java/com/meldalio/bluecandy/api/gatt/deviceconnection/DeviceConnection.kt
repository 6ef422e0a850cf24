package com.meldalio.bluecandy.api.gatt.deviceconnection

import kotlinx.coroutines.flow.StateFlow
import com.meldalio.bluecandy.api.errors.ErrorInfo
import kotlinx.coroutines.flow.Flow

/**
 * The instance of this type is responsible for the high level connection to a device.
 *
 * It provides access to the state of the connection which is one of the following:
 *  * pending
 *  * ready
 *  * disconnected.
 */
interface DeviceConnection {

    /**
     * A shared constant, so code storing and reading the device type id uses the same key.
     */
    companion object {
        /**
         * Key under which the device type id is stored.
         */
        const val DEVICE_TYPE_ID_KEY = "deviceTypeId"
    }

    /** The current state of connection to the device.*/
    enum class State {
        Pending,
        Ready,
        Disconnected
    }

    /** Connect to the device automatically. */
    fun autoConnect()

    /** Close the connection to the device. */
    fun close()

    /** Errors of this connection. */
    val errors: Flow<ErrorInfo>

    /** The current state of the connection to the device. */
    val state: StateFlow<State>
}
