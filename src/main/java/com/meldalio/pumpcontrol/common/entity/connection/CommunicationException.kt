package com.meldalio.pumpcontrol.common.entity.connection

import kotlinx.coroutines.CopyableThrowable

/**
 * General class for exceptions that relate to the communication with the pump.
 *
 * This class further splits exceptions into different types. These are:
 *
 *  * [CommunicationException]: general exception thrown from the communication with the pump. Currently, the following subtypes exist:
 *      * [NoConnectionException]: Thrown when the communication failed due to a connection error.
 */
open class CommunicationException(message: String, cause: Throwable? = null) : Exception(message, cause),
    CopyableThrowable<CommunicationException> {
    /**
     * Coroutines may copy this exception when it crosses a resumption, and the original becomes
     * the cause. The message is never null, since the constructor takes a String.
     */
    override fun createCopy() = CommunicationException(message!!, this)
}
