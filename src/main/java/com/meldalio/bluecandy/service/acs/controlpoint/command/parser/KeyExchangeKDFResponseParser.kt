/*
 * Reads and writes the KDF response: a key id, then a one-byte length and the salt bytes, then a
 * one-byte length and the info bytes. A zero length stands for an absent field. Byte runs are
 * reversed on both read and write.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.safeToUInt8
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyExchangeKdf
import com.meldalio.bluecandy.service.acs.controlpoint.readKeyId

internal class KeyExchangeKDFResponseParser : Parser<Response.KeyExchangeKDFResponse> {
    override fun read(dataReader: DataReaderLittleEndian): Response.KeyExchangeKDFResponse {
        val keyId = dataReader.readKeyId()
        // Salt and info are stored big-endian, so the byte order read from the wire is reversed.
        val saltSize = dataReader.readUInt8().toInt()
        // Length 0 yields null rather than an empty array, so an empty salt written by write comes
        // back as null. For example, a stored salt 01 02 03 goes on the wire as length 03 followed
        // by 03 02 01.
        val salt = if (saltSize.toUInt() > 0u) dataReader.readUBytes(saltSize).reversedArray() else null
        val infoSize = dataReader.readUInt8().toInt()
        val info = if (infoSize.toUInt() > 0u) dataReader.readUBytes(infoSize).reversedArray() else null
        return Response.KeyExchangeKDFResponse(KeyExchangeKdf(keyId, salt, info))
    }

    override fun write(dataWriter: DataWriterLittleEndian, command: Response.KeyExchangeKDFResponse) {
        dataWriter.writeUInt16(command.keyExchangeKdf.keyId.value)
        // A null field is written as just a zero length byte. Because the length field is one
        // byte, a field can hold at most 255 bytes.
        command.keyExchangeKdf.kdfSaltBigEndian?.let {
            dataWriter.writeUInt8(safeToUInt8(it.size))
            dataWriter.writeUBytes(it.reversedArray())
        } ?: dataWriter.writeUInt8(0u)
        command.keyExchangeKdf.kdfInfoBigEndian?.let {
            dataWriter.writeUInt8(safeToUInt8(it.size))
            dataWriter.writeUBytes(it.reversedArray())
        } ?: dataWriter.writeUInt8(0u)
    }
}
