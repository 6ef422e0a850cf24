/*
 * Defines a contract for converting one command type to and from little-endian binary data, plus a
 * helper pair that reads and writes a communication parameter set as eight consecutive 16-bit
 * fields. The reader and writer visit the fields in the same order, so a set written by one reads
 * back unchanged through the other. Any change to the field order or count must be made in both.
 */
package com.meldalio.bluecandy.service.rcs.rccp

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

interface Parser<T: Command> {
    fun read(dataReader: DataReaderLittleEndian): T
    fun write(dataWriter: DataWriterLittleEndian, command: T)
}

internal fun DataReaderLittleEndian.readCommunicationParams(): CommunicationParameterSet {
    // Eight 16-bit fields make 16 bytes in total, taken in the order writeCommunicationParams
    // writes them.
    val reconnectionTimeOutSeconds = readUInt16()
    val minimumConnectionInterval = readUInt16()
    val maximumConnectionInterval = readUInt16()
    val peripheralLatency = readUInt16()
    val supervisionTimeoutMultiplier = readUInt16()
    val advertisementInterval = readUInt16()
    val advertisementCount = readUInt16()
    val advertisementRepetitionTimeSeconds = readUInt16()

    return CommunicationParameterSet(
        reconnectionTimeOutSeconds.toUShort(),
        minimumConnectionInterval.toUShort(),
        maximumConnectionInterval.toUShort(),
        peripheralLatency.toUShort(),
        supervisionTimeoutMultiplier.toUShort(),
        advertisementInterval.toUShort(),
        advertisementCount.toUShort(),
        advertisementRepetitionTimeSeconds.toUShort(),
    )
}

internal fun DataWriterLittleEndian.writeCommunicationParams(
    communicationParameterSet: CommunicationParameterSet
) {
    // The field order here must match readCommunicationParams exactly, giving 16 bytes of output.
    writeUInt16(communicationParameterSet.reconnectionTimeOutSeconds)
    writeUInt16(communicationParameterSet.minimumConnectionInterval)
    writeUInt16(communicationParameterSet.maximumConnectionInterval)
    writeUInt16(communicationParameterSet.peripheralLatency)
    writeUInt16(communicationParameterSet.supervisionTimeoutMultiplier)
    writeUInt16(communicationParameterSet.advertisementInterval)
    writeUInt16(communicationParameterSet.advertisementCount)
    writeUInt16(communicationParameterSet.advertisementRepetitionTimeSeconds)
}
