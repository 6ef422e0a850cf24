/*
 * Reads and writes the generic response body as two unsigned bytes: first the opcode of the
 * request being answered, then its response code. read throws if the second byte has no
 * ResponseCode entry, because fromValue looks the byte up with getValue.
 */
package com.meldalio.bluecandy.service.cgm.opscontrolpoint

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.service.cgm.feature.Feature

class GenericResponseParser : Parser<Response.GenericResponse> {
    override fun read(dataReader: DataReaderLittleEndian, featureSet: Set<Feature>): Response.GenericResponse {
        val requestOpCode = dataReader.readUInt8()
        return Response.GenericResponse(
            requestOpCode,
            ResponseCode.fromValue(dataReader.readUInt8())
        )
    }

    override fun write(dataWriter: DataWriterLittleEndian, command: Response.GenericResponse, featureSet: Set<Feature>) {
        dataWriter.writeUInt8(command.requestOpCode)
        dataWriter.writeUInt8(command.responseCode.value)
    }
}
