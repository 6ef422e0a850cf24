/*
 * Communication failure that carries a CommandErrorCode, whose toString forms the message.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException

class CommandErrorResponseException(val errorCode: CommandErrorCode, cause: Throwable? = null)
    : CommunicationException(message = "ErrorResponse: $errorCode", cause = cause) {

    /**
     * The copy keeps the code and takes this exception as its cause.
     */
    override fun createCopy() = CommandErrorResponseException(errorCode, this)
}
