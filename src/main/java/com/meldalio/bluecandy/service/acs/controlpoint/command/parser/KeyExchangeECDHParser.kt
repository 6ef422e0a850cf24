/*
 * Reads and writes the client's ECDH key-exchange request: a key id followed by the client's
 * public key. read and write must keep the same field order, because changing one without the
 * other breaks round-tripping.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.key.PublicKeyFormat
import com.meldalio.bluecandy.service.acs.controlpoint.key.readPublicKey
import com.meldalio.bluecandy.service.acs.controlpoint.key.write
import com.meldalio.bluecandy.service.acs.controlpoint.readKeyId

internal class KeyExchangeECDHParser : Parser<Request.KeyExchangeECDH> {
    override fun read(dataReader: DataReaderLittleEndian): Request.KeyExchangeECDH {
        val keyId = dataReader.readKeyId()
        // The client key is read in X.509 DER-encoded form, unlike the server response, which is
        // read as uncompressed plain.
        val publicKey = dataReader.readPublicKey(PublicKeyFormat.X_509_DER_ENCODED)
        return Request.KeyExchangeECDH(keyId, publicKey)
    }

    override fun write(dataWriter: DataWriterLittleEndian, command: Request.KeyExchangeECDH) {
        // The key id goes out as a 16-bit little-endian value ahead of the key.
        dataWriter.writeUInt16(command.keyId.value)
        dataWriter.write(command.clientPublicKey)
    }
}
