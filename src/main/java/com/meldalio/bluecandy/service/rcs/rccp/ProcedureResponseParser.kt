/*
 * Reads and writes a procedure response: a request op code byte, a response code byte and, only
 * for PARAMETER_OUT_OF_RANGE or INVALID_PARAMETER_COMBINATION, one more byte whose bits flag
 * invalid communication parameters. read and write mirror each other, so any change to the layout
 * must be made in both.
 */
package com.meldalio.bluecandy.service.rcs.rccp

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.getBit
import com.meldalio.binarydata.setBit
import com.meldalio.binarydata.toLittleEndianUBytes

internal class ProcedureResponseParser : Parser<Response.ProcedureResponse> {

    override fun read(dataReader: DataReaderLittleEndian): Response.ProcedureResponse {
        val requestOpCode = dataReader.readUInt8()
        val responseCode = ResponseCode.fromValue(dataReader.readUInt8())

        val invalidParameters =
            when (responseCode) {
                ResponseCode.PARAMETER_OUT_OF_RANGE,
                ResponseCode.INVALID_PARAMETER_COMBINATION -> {
                    // This byte is only present for these two codes, and any other response code
                    // ends the response after two bytes.
                    val invalidParametersField = dataReader.readUInt8().toUInt()
                    // Each parameter is flagged by its bit in the little-endian bit field
                    InvalidCommunicationParameter.values().mapNotNull { flag ->
                        val byteIndex = flag.bit.toInt() / 8
                        val bitIndex = flag.bit.toInt() % 8
                        flag.takeIf {
                            invalidParametersField.toLittleEndianUBytes()[byteIndex].getBit(bitIndex)
                        }
                    }.toSet()
                }
                else -> emptySet()
            }

        // For every other response code, invalidParameters is an empty set.
        return Response.ProcedureResponse(requestOpCode, responseCode, invalidParameters)
    }

    override fun write(dataWriter: DataWriterLittleEndian, command: Response.ProcedureResponse) {
        dataWriter.writeUInt8(command.requestOpCode)
        dataWriter.writeUInt8(command.responseCode.value)
        when (command.responseCode) {
            ResponseCode.PARAMETER_OUT_OF_RANGE,
            ResponseCode.INVALID_PARAMETER_COMBINATION -> {
                // This one-byte field matches the single byte that read consumes.
                val invalidParametersField = ByteArray(1)
                command.invalidParameters.forEach { flag ->
                    val arrayIndex = flag.bit.toInt() / 8
                    // For bit 3 the mask is 8, and OR-ing it in keeps the bits set by earlier
                    // flags.
                    val mask = 0.toUByte().setBit(flag.bit.toInt() % 8, true)
                    invalidParametersField[arrayIndex] =
                        (invalidParametersField[arrayIndex].toUByte() or mask).toByte()
                }

                dataWriter.writeUInt8(invalidParametersField.single().toUByte())
            }
            else -> {}
        }
    }
}
