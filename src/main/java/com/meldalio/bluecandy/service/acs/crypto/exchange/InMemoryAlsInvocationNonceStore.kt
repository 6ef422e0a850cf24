/*
 * Holds one exchange's local and remote invocation counters in memory, both starting at zero. Each
 * update accepts only a strictly larger value and throws AcsCryptoException otherwise, so the
 * counters only move forward.
 */
package com.meldalio.bluecandy.service.acs.crypto.exchange

import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.service.acs.crypto.AcsCryptoException

@InternalBluecandyApi
class InMemoryAlsInvocationNonceStore : AlsInvocationNonceStore {
    /**
     * Because the counters start at 0, the first accepted value on either side must be at least 1.
     */
    private var localInvocationValue: ULong = 0UL
    private var remoteInvocationValue: ULong = 0UL

    override fun readLastLocalInvocationValue() = AlsNonceInvocationValue(localInvocationValue)

    override fun updateLocalInvocationValue(newValue: AlsNonceInvocationValue) {
        // With a current value of 5, a new value of 5 or 3 throws, while 6 or 100 is stored, so
        // gaps are allowed.
        if (newValue.value <= localInvocationValue) {
            throw AcsCryptoException(
                "New local invocation value must be greater than the current value.",
            )
        }
        localInvocationValue = newValue.value
    }

    override fun readLastRemoteInvocationValue(): AlsNonceInvocationValue {
        return AlsNonceInvocationValue(remoteInvocationValue)
    }

    @Throws(AcsCryptoException::class)
    override fun updateRemoteInvocationValue(newValue: AlsNonceInvocationValue) {
        // This follows the same rule as the local side, so the remote check also runs after
        // verifyAndUpdateRemoteInvocationValue's own comparison.
        if (newValue.value <= remoteInvocationValue) {
            throw AcsCryptoException(
                "New remote invocation value must be greater than the current value.",
            )
        }
        remoteInvocationValue = newValue.value
    }
}
