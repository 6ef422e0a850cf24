package com.meldalio.bluecandy.api.gatt.deviceconnection

import com.meldalio.bluecandy.api.errors.ErrorInfo
import kotlinx.coroutines.flow.Flow

/**
 * The instance of this type is responsible for automatically connecting to a device.
 *
 * It has to be enabled by using [DeviceAutoConnectManager.enable].
 */
interface DeviceAutoConnectManager {

    /** Enable the autoconnect manager. */
    fun enable()

    /** Disable the autoconnect manager. */
    fun disable()

    /** Disable and remove the auto connect manager. */
    fun dispose()

    /** Is this auto connect manager enabled. */
    val isEnabled: Boolean

    /** Errors thrown from autoconnect manager. */
    val errors: Flow<ErrorInfo>
}
