package com.meldalio.bluecandy.service.rcs.rccp

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

/**
 * read and write must use the same byte layout, so that writing a command and reading it back
 * gives an equal command.
 */
interface Parser<T: Command> {
    fun read(dataReader: DataReaderLittleEndian): T
    fun write(dataWriter: DataWriterLittleEndian, command: T)
}
