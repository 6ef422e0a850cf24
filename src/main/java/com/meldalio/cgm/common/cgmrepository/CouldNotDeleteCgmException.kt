/*
 * Exception for a failed CGM deletion; createCopy makes a new instance with this one as its cause.
 */
package com.meldalio.cgm.common.cgmrepository

import com.meldalio.cgm.common.entity.cgm.CgmException

class CouldNotDeleteCgmException(message: String, cause: Throwable? = null) :
    CgmException(message, cause) {
    override fun createCopy() = CouldNotDeleteCgmException(message!!, this)
}
