/*
 * Exception that carries an unexpected key-exchange response code; createCopy lets
 * kotlinx.coroutines rebuild it across coroutine boundaries, keeping the code and chaining the
 * original as cause.
 */
package com.meldalio.bluecandy.service.acs.controlpoint

import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyExchangeResponseCode
import kotlinx.coroutines.CopyableThrowable

class UnexpectedKeyExchangeResponseCodeException(
    val responseCode: KeyExchangeResponseCode,
    cause: Throwable? = null
) : Exception("Unexpected ResponseCode $responseCode", cause),
    CopyableThrowable<UnexpectedKeyExchangeResponseCodeException> {

    override fun createCopy(): UnexpectedKeyExchangeResponseCodeException =
        UnexpectedKeyExchangeResponseCodeException(responseCode, this)
}
