/*
 * Maps a command's single boolean field to one byte: read decodes it and passes it to factory,
 * write takes it from extractor and encodes it.
 */
package com.meldalio.bluecandy.service.rcs.rccp

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

internal class BooleanUByteParser<T : Command>(
    private val factory: (Boolean) -> T,
    private val extractor: (T) -> Boolean
) : Parser<T> {

    /**
     * Only 255 decodes as true; 0, 1 or any other byte decodes as false.
     */
    private fun asBoolean(value: UByte) = value == UByte.MAX_VALUE

    private fun asUByte(value: Boolean) = if (value)
        UByte.MAX_VALUE
    else
        UByte.MIN_VALUE

    override fun read(dataReader: DataReaderLittleEndian): T {
        val raw = dataReader.readUInt8()
        return factory(asBoolean(raw))
    }

    override fun write(dataWriter: DataWriterLittleEndian, command: T) {
        dataWriter.writeUInt8(asUByte(extractor(command)))
    }
}
