/*
 * Reads and writes a command whose payload is one unsigned 32-bit value in little-endian order, so
 * 1u goes on the wire as the bytes 01 00 00 00.
 */
package com.meldalio.bluecandy.service.rcs.rccp

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

class UIntParser<T : Command>(
    private val factory: (UInt) -> T,
    private val extractor: (T) -> UInt
) : Parser<T> {

    override fun read(dataReader: DataReaderLittleEndian): T =
        factory(dataReader.readUInt32())

    override fun write(dataWriter: DataWriterLittleEndian, command: T) {
        dataWriter.writeUInt32(extractor(command))
    }
}
