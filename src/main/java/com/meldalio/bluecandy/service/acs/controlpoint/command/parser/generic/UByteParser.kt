/*
 * A generic one-byte codec. read passes the next unsigned byte to the factory, and write emits the
 * byte that the extractor pulls from the command, so a round trip holds only if the two functions
 * are inverses.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser.generic

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser

class UByteParser<T : Command>(
    private val factory: (UByte) -> T,
    private val extractor: (T) -> UByte
) : Parser<T> {

    override fun read(dataReader: DataReaderLittleEndian): T =
        factory(dataReader.readUInt8())

    override fun write(dataWriter: DataWriterLittleEndian, command: T) {
        dataWriter.writeUInt8(
            extractor(command),
        )
    }
}
