/*
 * Converts a key exchange response between bytes and a KeyExchangeResponse: the key id comes
 * first, then one unsigned byte for the response code. read and write handle the fields in the
 * same order and must be changed together.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.service.acs.controlpoint.readKeyId
import com.meldalio.bluecandy.service.acs.controlpoint.write
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.KeyExchangeResponse
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyExchangeResponseCode

internal class KeyExchangeResponseParser : Parser<KeyExchangeResponse> {

	override fun read(dataReader: DataReaderLittleEndian): KeyExchangeResponse {
		val keyId = dataReader.readKeyId()
		val responseCodeValue = dataReader.readUInt8()
		// single throws when no KeyExchangeResponseCode has this value, or when more than one
		// does, so an unknown code byte fails the whole read instead of falling back to a default.
		val responseCode = KeyExchangeResponseCode.values().single { it.value == responseCodeValue }
		return KeyExchangeResponse(keyId, responseCode)
	}

	override fun write(dataWriter: DataWriterLittleEndian, command: KeyExchangeResponse) {
		dataWriter.write(command.keyId)
		dataWriter.writeUInt8(command.responseCode.value)
	}
}
