/*
 * Converts a SetACClientNonceFixed request to and from a key id followed by the nonce bytes, which
 * take up the rest of the payload. The nonce is reversed in both directions, so the request holds
 * it big endian while the wire carries it little endian, and write undoes exactly what read does.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.readUBytesAll
import com.meldalio.bluecandy.service.acs.controlpoint.readKeyId
import com.meldalio.bluecandy.service.acs.controlpoint.write
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.key.NonceFixedValue

class SetACClientNonceFixedParser : Parser<Request.SetACClientNonceFixed> {

    override fun read(dataReader: DataReaderLittleEndian): Request.SetACClientNonceFixed {
        // The key id comes first, and readUBytesAll then takes every remaining byte, so the
        // payload length sets the nonce length and this parser never checks it.
        val keyId = dataReader.readKeyId()
        // The nonce is sent little endian but stored big endian
        val nonce = NonceFixedValue(
            dataReader.readUBytesAll().reversedArray()
        )
        return Request.SetACClientNonceFixed(
            keyId,
            nonce,
        )
    }

    override fun write(
        dataWriter: DataWriterLittleEndian,
        command: Request.SetACClientNonceFixed
    ) {
        dataWriter.write(command.keyId)
        // Reversing again undoes the reversal in read, so a stored nonce 01 02 03 goes out as 03
        // 02 01.
        dataWriter.writeUBytes(
            command.nonceFixedValue.nonceBigEndian.reversedArray()
        )
    }
}
