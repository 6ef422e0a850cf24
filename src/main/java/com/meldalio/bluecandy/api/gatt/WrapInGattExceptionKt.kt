@file:JvmName("WrapInGattExceptionKt")

package com.meldalio.bluecandy.api.gatt

import com.meldalio.bluecandy.api.UnexpectedDisconnectException

import java.util.concurrent.CancellationException

/**
 *
 * Tries to execute the given [block]. If this fails it inspects the thrown exception and if it's not an [GattStatusException]
 * it creates and throws a [GattStatusException] with [GattStatus.GattError] and adds the initially thrown exception as cause.
 *
 * It formats certain exceptions differently:
 * - [CancellationException]: it's rethrown
 * - [UnexpectedDisconnectException]: it's rethrown
 *
 */
internal suspend fun <T> suspendWrapInGattException(block: suspend () -> T): T {
    // runCatching catches every Throwable, including CancellationException and Errors.
    val result = runCatching {
        block()
    }

    // Check Bluetooth-specific exceptions for formatting
    return result.getOrElse {
        // Cancellation must propagate unwrapped, or coroutine cancellation would surface as an
        // ordinary GATT failure. Any other Throwable, Errors included, is wrapped with status
        // GattError.
        when (it) {
            is CancellationException,
            is UnexpectedDisconnectException,
            is GattStatusException -> throw it
            else -> throw GattStatusException(GattStatus.GattError, it)
        }
    }
}

/**
 *
 * Tries to execute the given [block]. If this fails it inspects the thrown exception and if it's not an [GattStatusException]
 * it creates and throws a [GattStatusException] with [GattStatus.GattError] and adds the initially thrown exception as cause.
 *
 * An [UnexpectedDisconnectException] is rethrown.
 *
 */
internal inline fun <T : Any> wrapInGattException(block: () -> T): T {
    // Because this is inline, the block may call suspend functions when the caller is suspending.
    val result = runCatching {
        block()
    }

    // Check Bluetooth-specific exceptions for formatting
    return result.getOrElse {
        // Unlike the suspend variant, CancellationException is not listed here, so it is wrapped
        // as GattError.
        when (it) {
            is UnexpectedDisconnectException,
            is GattStatusException -> throw it
            else -> throw GattStatusException(GattStatus.GattError, it)
        }
    }
}
