/*
 * Handles commands that have no payload. read consumes nothing and returns whatever the factory
 * builds, and write emits no bytes, so none of the command's fields are ever encoded.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser.generic

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser

class EmptyParser<T : Command>(
    private val factory: () -> T
) : Parser<T> {

    override fun read(dataReader: DataReaderLittleEndian): T = factory()

    override fun write(dataWriter: DataWriterLittleEndian, command: T) = Unit
}
