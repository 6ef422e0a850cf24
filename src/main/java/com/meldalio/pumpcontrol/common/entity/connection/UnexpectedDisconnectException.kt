package com.meldalio.pumpcontrol.common.entity.connection

/**
 * This [CommunicationException] type can be thrown when
 * an ongoing pump communication is canceled, due to the pump unexpectedly disconnecting during the method call.
 */
class UnexpectedDisconnectException(message: String, throwable: Throwable? = null) : NoConnectionException(message, throwable) {
    /**
     * Overridden so recovered copies keep this type, with the original exception as their cause.
     */
    override fun createCopy() = UnexpectedDisconnectException(message!!, this)
}
