package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorCode
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException

/**
 * Tries to read the error code. If it not [CommandErrorCode.NO_ERROR] throws a [CommandErrorResponseException].
 * Call only if the error code is as first two bytes in the command response.
 */
@Throws(CommandErrorResponseException::class)
fun DataReaderLittleEndian.readErrorCodeAndHandle() {
    // Consumes the first two bytes. On NO_ERROR the reader stays positioned at the payload.
    // Otherwise it throws, carrying the received code.
    val code = CommandErrorCode(this.readUInt16())
    if (code != CommandErrorCode.NO_ERROR) {
        throw CommandErrorResponseException(code)
    }
}
