/*
 * Encodes and decodes the request for an information security configuration descriptor, whose
 * whole payload is one configuration id. Both read and write hand off to a UShortParser built from
 * the two companion lambdas, so the id travels as a single UShort and no other field is read or
 * written.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.generic.UShortParser
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationId

internal class GetInformationSecurityConfigurationDescriptorParser : Parser<Request.GetInformationSecurityConfigurationDescriptor> {

    private val delegate = UShortParser(fromUShort, toUShort)

    override fun read(dataReader: DataReaderLittleEndian): Request.GetInformationSecurityConfigurationDescriptor {
        return delegate.read(dataReader)
    }

    override fun write(
        dataWriter: DataWriterLittleEndian,
        command: Request.GetInformationSecurityConfigurationDescriptor
    ) {
        delegate.write(dataWriter, command)
    }

    companion object {

        /**
         * Wraps the decoded UShort in an InformationSecurityConfigurationId, which the request
         * uses as its filter; no range check happens here.
         */
        private val fromUShort: (UShort) -> Request.GetInformationSecurityConfigurationDescriptor = {
            Request.GetInformationSecurityConfigurationDescriptor(
                InformationSecurityConfigurationId(it)
            )
        }

        private val toUShort: (Request.GetInformationSecurityConfigurationDescriptor) -> UShort = {
            it.securityConfigurationIdFilter.id
        }
    }

}
