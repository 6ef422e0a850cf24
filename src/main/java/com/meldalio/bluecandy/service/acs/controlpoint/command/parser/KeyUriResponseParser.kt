/*
 * Converts a key URI response between bytes and a KeyUriResponse, with the key id followed by the
 * URI string; read and write use the same field order.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.readStringAll
import com.meldalio.binarydata.writeString
import com.meldalio.bluecandy.service.acs.controlpoint.readKeyId
import com.meldalio.bluecandy.service.acs.controlpoint.write
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.KeyUriResponse

internal class KeyUriResponseParser : Parser<KeyUriResponse> {

	override fun read(dataReader: DataReaderLittleEndian): KeyUriResponse {
		val keyId = dataReader.readKeyId()
		// The URI is the last field read, so any field added after it needs read and write to be
		// changed together.
		val keyUri = dataReader.readStringAll()
		return KeyUriResponse(keyId, keyUri)
	}

	override fun write(dataWriter: DataWriterLittleEndian, command: KeyUriResponse) {
		dataWriter.write(command.keyId)
		dataWriter.writeString(command.keyUri)
	}

}
