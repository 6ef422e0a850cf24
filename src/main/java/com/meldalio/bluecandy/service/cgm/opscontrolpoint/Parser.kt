/*
 * Two-way codec for one command type: read builds a command from little-endian data and write
 * encodes one, both given the feature set.
 */
package com.meldalio.bluecandy.service.cgm.opscontrolpoint

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.bluecandy.service.cgm.feature.Feature

interface Parser<T : Command> {
    fun read(dataReader: DataReaderLittleEndian, featureSet: Set<Feature>): T
    fun write(dataWriter: DataWriterLittleEndian, command: T, featureSet: Set<Feature>)
}
