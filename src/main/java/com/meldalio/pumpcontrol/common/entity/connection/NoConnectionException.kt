package com.meldalio.pumpcontrol.common.entity.connection

/**
 * This [CommunicationException] type can be thrown when the communication to a pump is not successful, because the device is not connected to the pump.
 */
open class NoConnectionException(message: String, cause: Throwable? = null) : CommunicationException(message, cause) {
    /**
     * Overridden so coroutine copies stay a NoConnectionException and not the base type.
     */
    override fun createCopy() = NoConnectionException(message!!, this)
}
