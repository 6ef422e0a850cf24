/*
 * Maps the get-key-descriptor request to and from one UShort key id filter. Both directions are
 * delegated to a UShortParser that holds the two companion conversions.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.generic.UShortParser

internal class GetKeyDescriptorParser : Parser<Request.GetKeyDescriptor> {

    private val delegate = UShortParser(fromUShort, toUShort)

    override fun write(
        dataWriter: DataWriterLittleEndian,
        command: Request.GetKeyDescriptor
    ) {
        delegate.write(dataWriter, command)
    }

    override fun read(dataReader: DataReaderLittleEndian): Request.GetKeyDescriptor {
        return delegate.read(dataReader)
    }

    companion object {

        private val fromUShort: (UShort) -> Request.GetKeyDescriptor = {
            Request.GetKeyDescriptor(KeyId(it))
        }

        /**
         * If keyIdFilter.value is wider than 16 bits, Kotlin's toUShort keeps only the low 16
         * bits, so 65537 would be written as 1; read turns the UShort straight back into a KeyId.
         */
        private val toUShort: (Request.GetKeyDescriptor) -> UShort = {
            it.keyIdFilter.value.toUShort()
        }
    }

}
