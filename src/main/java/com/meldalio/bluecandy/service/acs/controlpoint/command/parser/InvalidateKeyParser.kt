/*
 * Carries the invalidate-key request, whose only field is a key id, to and from a UShort. A
 * UShortParser delegate built from the companion conversions does the work, and read and write
 * each just forward to it.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.generic.UShortParser

internal class InvalidateKeyParser : Parser<Request.InvalidateKey> {

    private val delegate = UShortParser(fromUShort, toUShort)

    override fun read(dataReader: DataReaderLittleEndian): Request.InvalidateKey {
        return delegate.read(dataReader)
    }

    override fun write(dataWriter: DataWriterLittleEndian, command: Request.InvalidateKey) {
        delegate.write(dataWriter, command)
    }

    companion object {

        private val fromUShort: (UShort) -> Request.InvalidateKey = {
            Request.InvalidateKey(KeyId(it))
        }

        /**
         * The key id value is cut down with toUShort, so it round-trips unchanged through write
         * and read only within 0 to 65535.
         */
        private val toUShort: (Request.InvalidateKey) -> UShort = {
            it.keyId.value.toUShort()
        }
    }

}
