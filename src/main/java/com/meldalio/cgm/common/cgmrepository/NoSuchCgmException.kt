/*
 * Open exception for a CgmId that cannot be found; createCopy keeps the message and chains the
 * original as cause.
 */
package com.meldalio.cgm.common.cgmrepository

import com.meldalio.cgm.common.entity.cgm.CgmException

open class NoSuchCgmException(message: String, cause: Throwable? = null) :
    CgmException(message, cause) {
    override fun createCopy() = NoSuchCgmException(message!!, this)
}
