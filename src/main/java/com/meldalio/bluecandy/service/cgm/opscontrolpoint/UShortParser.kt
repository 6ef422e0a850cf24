/*
 * Parser with the same shape as the single-byte parser, but for a two-byte unsigned operand.
 * factory wraps the value from readUInt16, and extractor supplies the value passed to writeUInt16.
 */
package com.meldalio.bluecandy.service.cgm.opscontrolpoint

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.service.cgm.feature.Feature

class UShortParser<T : Command>(
    private val factory: (UShort) -> T,
    private val extractor: (T) -> UShort,
) : Parser<T> {
    override fun read(dataReader: DataReaderLittleEndian, featureSet: Set<Feature>): T = factory(dataReader.readUInt16())

    override fun write(dataWriter: DataWriterLittleEndian, command: T, featureSet: Set<Feature>) {
        dataWriter.writeUInt16(extractor(command))
    }
}
