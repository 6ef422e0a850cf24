/*
 * Serializes the request that asks for the service and characteristic UUIDs of a characteristic
 * resource handle, and the payload is only that handle. Read and write both pass through one
 * UShortParser delegate. It uses fromUShort to build the request from the decoded UShort and
 * toUShort to extract the handle for encoding.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.service.acs.controlpoint.ResourceHandle
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.generic.UShortParser

internal class GetServiceAndCharacteristicUUIDsForCharacteristicResourceHandleParser :
    Parser<Request.GetServiceAndCharacteristicUUIDsForCharacteristicResourceHandle> {

    private val delegate = UShortParser(fromUShort, toUShort)

    override fun write(
        dataWriter: DataWriterLittleEndian,
        command: Request.GetServiceAndCharacteristicUUIDsForCharacteristicResourceHandle
    ) {
        delegate.write(dataWriter, command)
    }

    override fun read(dataReader: DataReaderLittleEndian): Request.GetServiceAndCharacteristicUUIDsForCharacteristicResourceHandle {
        return delegate.read(dataReader)
    }

    companion object {

        private val fromUShort: (UShort) -> Request.GetServiceAndCharacteristicUUIDsForCharacteristicResourceHandle = {
            Request.GetServiceAndCharacteristicUUIDsForCharacteristicResourceHandle(
                ResourceHandle(it)
            )
        }

        /**
         * resourceHandle.value is cut down with toUShort, which keeps the low 16 bits of a wider
         * integer, so the handle round-trips unchanged only while it lies within 0 to 65535.
         */
        private val toUShort: (Request.GetServiceAndCharacteristicUUIDsForCharacteristicResourceHandle) -> UShort =
            {
                it.resourceHandle.value.toUShort()
            }
    }

}
