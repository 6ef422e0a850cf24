/*
 * Converts the get-key-URI request to and from a single UShort key id. The class holds no state
 * beyond the UShortParser delegate, which each instance builds from the companion conversions and
 * uses for both read and write.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.parser.generic.UShortParser

class GetKeyUriParser : Parser<Request.GetKeyUri> {

    private val delegate = UShortParser(fromUShort, toUShort)

    override fun read(dataReader: DataReaderLittleEndian): Request.GetKeyUri {
        return delegate.read(dataReader)
    }

    override fun write(dataWriter: DataWriterLittleEndian, command: Request.GetKeyUri) {
        delegate.write(dataWriter, command)
    }

    companion object {

        private val fromUShort: (UShort) -> Request.GetKeyUri = {
            Request.GetKeyUri(KeyId(it))
        }

        /**
         * Takes the key id's value down to UShort, the only field the request contributes to the
         * encoded form.
         */
        private val toUShort: (Request.GetKeyUri) -> UShort = {
            val keyId = it.keyId
            keyId.value.toUShort()
        }
    }
}
