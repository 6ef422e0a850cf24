/*
 * Advances the local counter and checks incoming remote counters, each as a read followed by a
 * write on the same store.
 */
package com.meldalio.bluecandy.service.acs.crypto.exchange

import com.meldalio.bluecandy.service.acs.crypto.AcsCryptoException

fun AlsInvocationNonceStore.incrementLocalInvocationValue(): AlsNonceInvocationValue {
    // A last value of 4 gives 5, which is written back before it is returned.
    val newValue = AlsNonceInvocationValue(readLastLocalInvocationValue().value + 1u)
    updateLocalInvocationValue(newValue)
    return newValue
}

fun AlsInvocationNonceStore.verifyAndUpdateRemoteInvocationValue(remoteInvocationValue: AlsNonceInvocationValue) {
    val lastRemoteInvocationValue = readLastRemoteInvocationValue()
    // Equal values fail too: with a last value of 7, receiving 7 throws, while receiving 8 passes
    // and is saved.
    if (remoteInvocationValue.value <= lastRemoteInvocationValue.value) {
        throw AcsCryptoException(
            "Received remote invocation value " +
                    "${remoteInvocationValue.value} " +
                    "is not greater than the last known value " +
                    "${lastRemoteInvocationValue.value}. " +
                    "Possible replay attack.",
        )
    }
    updateRemoteInvocationValue(remoteInvocationValue)
}
