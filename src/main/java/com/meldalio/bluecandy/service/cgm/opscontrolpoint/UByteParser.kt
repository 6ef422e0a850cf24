/*
 * Parser for commands whose single operand is one unsigned byte. read passes the byte to factory,
 * and write emits whatever extractor returns, so the two functions must agree.
 */
package com.meldalio.bluecandy.service.cgm.opscontrolpoint

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.service.cgm.feature.Feature

class UByteParser<T : Command>(
    private val factory: (UByte) -> T,
    private val extractor: (T) -> UByte,
) : Parser<T> {
    override fun read(dataReader: DataReaderLittleEndian, featureSet: Set<Feature>): T = factory(dataReader.readUInt8())

    override fun write(dataWriter: DataWriterLittleEndian, command: T, featureSet: Set<Feature>) {
        dataWriter.writeUInt8(extractor(command))
    }
}
