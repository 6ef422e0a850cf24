/*
 * Turns a Result or Throwable into a GattStatus. A success gives Success, a GattStatusException
 * gives its own status, and any other failure gives GattError.
 */
@file:JvmName("GattStatusKt")

package com.meldalio.bluecandy.api.gatt

internal fun <T : Any> Result<T>.asGattStatus(): GattStatus {
    return exceptionOrNull()?.asGattStatus() ?: GattStatus.Success
}

internal fun Throwable.asGattStatus(): GattStatus {
    return when (this) {
        is GattStatusException -> status
        else -> GattStatus.GattError
    }
}
