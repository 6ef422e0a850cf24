@file:JvmName("AlsDataExchangeNonceStateKt")

package com.meldalio.bluecandy.service.acs.crypto.exchange

import com.meldalio.bluecandy.service.acs.crypto.AcsCryptoException

/**
 * Returns an updated state with the remote invocation value set to [newValue].
 *
 * Throws an [AcsCryptoException] if the new value is not greater than the last known value to prevent
 * replayed messages from being accepted.
 *
 * @param newValue the new invocation value from the remote.
 * @return the copied state object with the updated remote invocation value.
 */
fun AlsDataExchangeNonceState.checkAndUpdateRemoteInvocationValue(newValue: AlsNonceInvocationValue): AlsDataExchangeNonceState {
    // Gaps are allowed but never a step back. After 5, a value of 9 is accepted, and after that 6
    // to 9 are rejected.
    if (newValue.value > remoteInvocationValue.value) {
        // The receiver is not changed, so callers must keep the returned state.
        return copy(remoteInvocationValue = newValue)
    } else {
        // Values that are not strictly greater than the last known one are rejected.
        throw AcsCryptoException(
            "Received remote invocation value ${newValue.value.toString(radix = 10)} " +
                "is not greater than the last known value ${remoteInvocationValue.value.toString(radix = 10)}. " +
                "Possible replay attack.",
        )
    }
}

/**
 * Increments the local invocation value by one and returns the updated state.
 *
 * Throws an [AcsCryptoException] if the value has already reached the maximum value of [ULong] to prevent overflow.
 *
 * @return the copied state object with the updated local invocation value.
 */
fun AlsDataExchangeNonceState.incrementLocalInvocationValue(): AlsDataExchangeNonceState {
    // At ULong.MAX_VALUE, adding 1u would wrap to 0 and reuse invocation values, so this throws
    // instead.
    if (localInvocationValue.value != ULong.MAX_VALUE) {
        return copy(localInvocationValue = AlsNonceInvocationValue(localInvocationValue.value + 1u))
    } else {
        throw AcsCryptoException(
            "Local invocation value has reached its maximum and cannot be incremented.",
        )
    }
}
