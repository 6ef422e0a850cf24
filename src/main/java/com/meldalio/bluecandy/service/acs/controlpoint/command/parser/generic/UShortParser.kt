/*
 * A generic two-byte codec that works like the one-byte parser. read hands the next UInt16 to the
 * factory and write emits the extractor's value, so the command's whole encoded state must fit in
 * one UShort.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command.parser.generic

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Parser

class UShortParser<T : Command>(
    private val factory: (UShort) -> T,
    private val extractor: (T) -> UShort
) : Parser<T> {

    override fun read(dataReader: DataReaderLittleEndian): T =
        factory(dataReader.readUInt16())

    override fun write(dataWriter: DataWriterLittleEndian, command: T) {
        dataWriter.writeUInt16(
            extractor(command),
        )
    }
}
