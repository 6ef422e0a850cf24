/*
 * A PumpException with no extra fields; its copy keeps the message and chains the original.
 */
package com.meldalio.pumpcontrol.common.entity.pump

class UncertainStateException(message: String, cause: Throwable? = null) : PumpException(message, cause) {
    override fun createCopy() = UncertainStateException(message!!, this)
}
