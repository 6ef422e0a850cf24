package com.meldalio.bluecandy.service.acs.controlpoint.command

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

/**
 * Reads and writes the bytes of a command of the specified type.
 */
interface Parser<T : Command> {
    fun read(dataReader: DataReaderLittleEndian): T
    /**
     * After the unchecked widening to Parser<Command>, the compiler cannot catch a command of the
     * wrong type here.
     */
    fun write(dataWriter: DataWriterLittleEndian, command: T)
}
