package com.meldalio.pumpcontrol.common.entity.connection

/**
 * This [NoConnectionException] type is thrown when the connection with the pump could not be established.
 */
class CouldNotConnectException(message: String, cause: Throwable? = null) : NoConnectionException(message, cause) {
    /**
     * Copies keep this subtype, so catch blocks for it still match.
     */
    override fun createCopy() = CouldNotConnectException(message!!, this)
}
