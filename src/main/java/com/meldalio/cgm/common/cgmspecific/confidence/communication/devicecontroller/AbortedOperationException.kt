/*
 * CgmException that signals an aborted operation.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller

import com.meldalio.cgm.common.entity.cgm.CgmException

open class AbortedOperationException internal constructor(
    message: String,
    cause: Throwable? = null
) : CgmException(message, cause) {

    /**
     * The copy reuses the message and takes this instance as its cause.
     */
    override fun createCopy() = AbortedOperationException(message!!, this)
}
