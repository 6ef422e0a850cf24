/*
 * Base CgmException for GMI failures; createCopy returns a new instance with the same message and
 * sets this one as its cause.
 */
package com.meldalio.cgm.common.gmi

import com.meldalio.cgm.common.entity.cgm.CgmException

open class GmiException(
    override val message: String,
    cause: Throwable? = null,
) : CgmException(message, cause) {

    override fun createCopy() = GmiException(message, this)
}
