/*
 * Frames CGM specific ops control point commands for GATT, using the feature set given at
 * construction. Encoding writes the opcode byte and lets the parser chosen for that opcode write
 * the payload. It then appends a CRC16 when the features support CRC. Decoding reads in the same
 * order and verifies the CRC. The opcode must come first because it decides which parser handles
 * the rest.
 */
package com.meldalio.bluecandy.service.cgm.opscontrolpoint

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.bluecandy.api.calculateAndWriteCrc16
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.api.readAndVerifyCrc16
import com.meldalio.bluecandy.service.cgm.feature.Feature
import com.meldalio.bluecandy.service.cgm.util.isCrcSupported

class CgmSpecificOpsControlPointConverter(
    private val featureSet: Set<Feature>
) : DataConverter<Command> {

    override fun toGattData(
        dataWriter: DataWriter,
        value: Command
    ) {
        with(dataWriter.littleEndian()) {
            writeUInt8(value.opCode)

            val parser = parserForOpcode(
                opcode = value.opCode
            )

            parser.write(
                dataWriter = this,
                command = value,
                featureSet = featureSet
            )

            if (featureSet.isCrcSupported) {
                calculateAndWriteCrc16()
            }
        }
    }

    override fun toValue(dataReader: DataReader): Command {
        val dataReaderLittleEndian = dataReader.littleEndian()
        val command: Command = with(dataReaderLittleEndian) {
            val opcode = readUInt8()

            val parser = parserForOpcode(
                opcode = opcode
            )

            parser.read(
                dataReader = this,
                featureSet = featureSet
            )
        }

        // The CRC is checked only after the parser has consumed the whole command, since it
        // follows the payload.
        if (featureSet.isCrcSupported) {
            dataReaderLittleEndian.readAndVerifyCrc16()
        }

        // Placed after the CRC read, so the end check applies to the position following both the
        // command and its CRC.
        dataReaderLittleEndian.assertIsAtEnd()

        return command
    }
}
