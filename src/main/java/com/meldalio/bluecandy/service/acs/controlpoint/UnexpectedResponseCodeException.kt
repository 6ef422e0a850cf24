/*
 * Exception holding an unexpected command ResponseCode; createCopy builds a new instance with the
 * same code and this exception as cause, for coroutine stack-trace recovery.
 */
package com.meldalio.bluecandy.service.acs.controlpoint

import com.meldalio.bluecandy.service.acs.controlpoint.command.ResponseCode
import kotlinx.coroutines.CopyableThrowable

class UnexpectedResponseCodeException(
    val responseCode: ResponseCode,
    cause: Throwable? = null
) : Exception("Unexpected ResponseCode $responseCode", cause),
    CopyableThrowable<UnexpectedResponseCodeException> {

    override fun createCopy(): UnexpectedResponseCodeException =
        UnexpectedResponseCodeException(responseCode, this)
}
