/*
 * Bridges a command that carries one CommunicationParameterSet to Parser. read decodes the set
 * from the little-endian reader and wraps it with factory; write takes the set back out with
 * extractor and encodes it.
 */
package com.meldalio.bluecandy.service.rcs.rccp

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

class CommunicationParameterSetParser<T : Command>(
    private val factory: (CommunicationParameterSet) -> T,
    private val extractor: (T) -> CommunicationParameterSet
) : Parser<T> {

    override fun read(dataReader: DataReaderLittleEndian): T {
        return factory(dataReader.readCommunicationParams())
    }

    override fun write(dataWriter: DataWriterLittleEndian, command: T) {
        dataWriter.writeCommunicationParams(extractor(command))
    }
}
