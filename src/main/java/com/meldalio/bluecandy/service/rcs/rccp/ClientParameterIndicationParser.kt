/*
 * Reads and writes a command whose whole payload is one communication parameter set, wrapping it
 * in ClientParameterIndication on read and unwrapping it on write.
 */
package com.meldalio.bluecandy.service.rcs.rccp

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

internal class ClientParameterIndicationParser<T : Command>(
    private val factory: (ClientParameterIndication) -> T,
    private val extractor: (T) -> ClientParameterIndication
) : Parser<T> {
    /**
     * No opcode or other field comes before the set here, unlike CommunicationParameterParser.
     */
    override fun read(dataReader: DataReaderLittleEndian): T {
        val set = dataReader.readCommunicationParams()
        return factory(ClientParameterIndication(set))
    }

    override fun write(dataWriter: DataWriterLittleEndian, command: T) {
        dataWriter.writeCommunicationParams(
            extractor(command).communicationParameterSet
        )
    }
}
