/*
 * Converts a response carrying a service UUID and a characteristic UUID to and from a
 * little-endian byte stream, encoded as two consecutive UUIDs. Both read and write use the same
 * field order, service first.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.uuid.readUUID
import com.meldalio.bluecandy.service.acs.controlpoint.uuid.write

internal class ServiceAndCharacteristicUUIDsForCharacteristicResourceHandleResponseParser : Parser<Response.ServiceAndCharacteristicUUIDsForCharacteristicResourceHandleResponse> {

    override fun read(dataReader: DataReaderLittleEndian): Response.ServiceAndCharacteristicUUIDsForCharacteristicResourceHandleResponse {
        // Each read advances the reader, so the service UUID must come first. Swapping these two
        // lines would exchange the fields without any error.
        val serviceUUID = dataReader.readUUID()
        val characteristicUUID = dataReader.readUUID()
        return Response.ServiceAndCharacteristicUUIDsForCharacteristicResourceHandleResponse(
            serviceUUID = serviceUUID,
            characteristicUUID = characteristicUUID,
        )
    }

    override fun write(
        dataWriter: DataWriterLittleEndian,
        command: Response.ServiceAndCharacteristicUUIDsForCharacteristicResourceHandleResponse
    ) {
        // Keeps the order read expects: service UUID, then characteristic UUID.
        dataWriter.write(command.serviceUUID)
        dataWriter.write(command.characteristicUUID)
    }
}
