/*
 * Reads and writes a key-list response as a one-byte count followed by that many key ids. Each key
 * id is read with `readKeyId` and written with the matching `write` extension.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.safeToUInt8
import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.readKeyId
import com.meldalio.bluecandy.service.acs.controlpoint.write

internal class CurrentKeyListResponseParser : Parser<Response.CurrentKeyListResponse> {
    override fun read(dataReader: DataReaderLittleEndian) =
        Response.CurrentKeyListResponse(
            keyIds = mutableListOf<KeyId>().apply {
                // The leading count byte decides how many key ids are read, so a count of 0 gives
                // an empty list. A count larger than the remaining data makes `readKeyId` run past
                // the end of the available bytes.
                repeat(dataReader.readUInt8().toInt()) {
                    add(dataReader.readKeyId())
                }
            },
        )

    override fun write(dataWriter: DataWriterLittleEndian, command: Response.CurrentKeyListResponse) {
        // The count is written before the entries so that `read` knows how many key ids follow.
        dataWriter.writeUInt8(command.keyIds.size.safeToUInt8())
        command.keyIds.forEach {
            dataWriter.write(it)
        }
    }
}
