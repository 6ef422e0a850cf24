/*
 * Reads and writes a command whose payload is one unsigned byte. The factory builds the command
 * from the byte that is read, and the extractor takes out the byte to write.
 */
package com.meldalio.bluecandy.service.rcs.rccp

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

class UByteParser<T : Command>(
    private val factory: (UByte) -> T,
    private val extractor: (T) -> UByte
) : Parser<T> {

    override fun read(dataReader: DataReaderLittleEndian): T =
        factory(dataReader.readUInt8())

    override fun write(dataWriter: DataWriterLittleEndian, command: T) {
        dataWriter.writeUInt8(extractor(command))
    }
}
