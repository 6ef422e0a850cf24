/*
 * Handles a generic response made of two bytes: the request op code, kept as a raw value, and a
 * response code mapped to a `ResponseCode` entry.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.command.ResponseCode

internal class GenericResponseParser : Parser<Response.GenericResponse> {
    override fun read(dataReader: DataReaderLittleEndian) =
        Response.GenericResponse(
            requestOpCode = dataReader.readUInt8(),
            responseCode = dataReader.readUInt8().let { responseCodeValue ->
                ResponseCode.values().single { it.value == responseCodeValue }
            },
        )

    override fun write(dataWriter: DataWriterLittleEndian, command: Response.GenericResponse) {
        // Writing keeps the same two-byte order as `read`: op code first, then the response code's
        // `value`.
        dataWriter.writeUInt8(command.requestOpCode)
        dataWriter.writeUInt8(command.responseCode.value)
    }
}
