/*
 * Base CGM exception; createCopy builds a new instance with this one as its cause.
 */
package com.meldalio.cgm.common.entity.cgm

open class CgmException(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause) {
    open fun createCopy(): CgmException = CgmException(message!!, cause = this)
}
