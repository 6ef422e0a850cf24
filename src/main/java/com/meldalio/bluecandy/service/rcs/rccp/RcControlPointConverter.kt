/*
 * Converts RC control point commands to and from GATT bytes: an op code byte, then a body handled
 * by the parser for that op code, then a CRC-16 only when featureSet supports CRC. The same
 * featureSet decides the CRC for both directions.
 */
package com.meldalio.bluecandy.service.rcs.rccp

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.bluecandy.api.calculateAndWriteCrc16
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.api.readAndVerifyCrc16
import com.meldalio.bluecandy.service.rcs.feature.Feature
import com.meldalio.bluecandy.service.rcs.feature.isCrcSupported

class RcControlPointConverter(private val featureSet: Set<Feature>) :
    DataConverter<Command> {

    override fun toGattData(dataWriter: DataWriter, value: Command) {
        val writerLittleEndian = dataWriter.littleEndian()
        writerLittleEndian.writeUInt8(value.opCode)
        // The op code is written before the body so that toValue can pick the same parser from the
        // first byte.
        parserForOpcode(value.opCode)
            .write(writerLittleEndian, value)
        if (featureSet.isCrcSupported()) {
            writerLittleEndian.calculateAndWriteCrc16()
        }
    }

    override fun toValue(dataReader: DataReader): Command {
        val readerLittleEndian = dataReader.littleEndian()
        // The first byte selects the parser, which then reads the rest of the body.
        val value = parserForOpcode(readerLittleEndian.readUInt8()).read(readerLittleEndian)
        if (featureSet.isCrcSupported()) {
            readerLittleEndian.readAndVerifyCrc16()
        }
        // Any bytes left after the body and optional CRC make the conversion fail instead of being
        // ignored.
        readerLittleEndian.assertIsAtEnd()
        return value
    }
}
