/*
 * Parser for commands with no operands: read consumes no bytes and returns a new command from
 * factory, and write outputs nothing.
 */
package com.meldalio.bluecandy.service.cgm.opscontrolpoint

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.service.cgm.feature.Feature

class EmptyParser<T : Command>(private val factory: () -> T) : Parser<T> {
    override fun read(dataReader: DataReaderLittleEndian, featureSet: Set<Feature>): T = factory()
    override fun write(dataWriter: DataWriterLittleEndian, command: T, featureSet: Set<Feature>) {}
}
