/*
 * Serializes a command carrying a CommunicationParameter as one byte holding the request opcode,
 * followed by the communication parameter set, in that order on both read and write.
 */
package com.meldalio.bluecandy.service.rcs.rccp

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

internal class CommunicationParameterParser<T : Command>(
    private val factory: (CommunicationParameter) -> T,
    private val extractor: (T) -> CommunicationParameter
) :
    Parser<T> {
    override fun read(dataReader: DataReaderLittleEndian): T {
        // The opcode byte must be consumed first so that the parameter set is read from the bytes
        // that follow it.
        val requestOpCode = dataReader.readUInt8()
        val set = dataReader.readCommunicationParams()
        return factory(
            CommunicationParameter(
                requestOpCode = requestOpCode,
                communicationParameterSet = set,
            )
        )
    }

    override fun write(dataWriter: DataWriterLittleEndian, command: T) {
        val commParam = extractor(command)
        dataWriter.writeUInt8(commParam.requestOpCode)
        dataWriter.writeCommunicationParams(commParam.communicationParameterSet)
    }
}
