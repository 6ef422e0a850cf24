package com.meldalio.bluecandy.service.rcs.rccp

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

/**
 * Parser for commands with no payload. read builds the command from factory without consuming any
 * bytes, and write emits nothing.
 */
class EmptyParser<T : Command>(private val factory: () -> T) : Parser<T> {

    override fun read(dataReader: DataReaderLittleEndian): T {
        return factory()
    }

    override fun write(dataWriter: DataWriterLittleEndian, command: T) {}
}
