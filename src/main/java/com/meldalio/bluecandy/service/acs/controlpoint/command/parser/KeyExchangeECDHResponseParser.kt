/*
 * Reads and writes the server's ECDH key-exchange response: a 16-bit key id followed by the
 * server's public key, in the same order in both directions.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.key.PublicKeyFormat
import com.meldalio.bluecandy.service.acs.controlpoint.key.readPublicKey
import com.meldalio.bluecandy.service.acs.controlpoint.key.write
import com.meldalio.bluecandy.service.acs.controlpoint.readKeyId

internal class KeyExchangeECDHResponseParser : Parser<Response.KeyExchangeECDHResponse> {
    override fun read(dataReader: DataReaderLittleEndian): Response.KeyExchangeECDHResponse {
        val keyId = dataReader.readKeyId()
        // The server key is parsed as UNCOMPRESSED_PLAIN, whereas the client request parser
        // expects X.509 DER. The two parsers therefore cannot be swapped for each other.
        val publicKey = dataReader.readPublicKey(PublicKeyFormat.UNCOMPRESSED_PLAIN)
        return Response.KeyExchangeECDHResponse(keyId, publicKey)
    }

    override fun write(dataWriter: DataWriterLittleEndian, command: Response.KeyExchangeECDHResponse) {
        // This order mirrors read: key id first, then the key.
        dataWriter.writeUInt16(command.keyId.value)
        dataWriter.write(command.serverPublicKey)
    }
}
