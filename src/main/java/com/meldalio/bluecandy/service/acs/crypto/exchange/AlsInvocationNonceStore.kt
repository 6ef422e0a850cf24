/*
 * Holds the last local and remote invocation values, which the extension helpers read and then
 * update; only updateRemoteInvocationValue declares AcsCryptoException.
 */
package com.meldalio.bluecandy.service.acs.crypto.exchange

import com.meldalio.bluecandy.service.acs.crypto.AcsCryptoException

interface AlsInvocationNonceStore {

    fun readLastLocalInvocationValue(): AlsNonceInvocationValue

    fun updateLocalInvocationValue(newValue: AlsNonceInvocationValue)

    fun readLastRemoteInvocationValue(): AlsNonceInvocationValue

    @Throws(AcsCryptoException::class)
    fun updateRemoteInvocationValue(newValue: AlsNonceInvocationValue)
}
