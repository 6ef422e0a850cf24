/*
 * Encodes and decodes control point commands as little-endian GATT data: a one-byte opcode
 * followed by a payload handled by the parser looked up for that opcode. After encoding or
 * decoding, a command whose requirement set contains M passes straight through. Any other command
 * needs a non-null AcsFeature from the constructor, and that feature must support each of its
 * requirements.
 */
package com.meldalio.bluecandy.service.acs.controlpoint

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.UInt8
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.littleEndian
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.OpCodeRequirement
import com.meldalio.bluecandy.service.acs.controlpoint.command.parserForOpcode
import com.meldalio.bluecandy.service.acs.controlpoint.feature.AcsFeature

class ControlPointConverter(private val acsFeature: AcsFeature?) : DataConverter<Command> {

    /**
     * Throws IllegalStateException at the first requirement that the feature does not support.
     */
    private fun checkOpCodeRequirements(
        opcode: UInt8,
        opCodeRequirements: Set<OpCodeRequirement>,
        acsFeature: AcsFeature
    ) {
        opCodeRequirements.forEach { opCodeRequirement ->
            check(opCodeRequirement.isSupported(acsFeature)) {
                "OpCodeRequirement $opCodeRequirement not fulfilled for OpCode $opcode"
            }
        }
    }

    override fun toGattData(dataWriter: DataWriter, value: Command) {
        val dataWriterLittleEndian = dataWriter.littleEndian()
        // The opcode goes first so that the reader can choose the parser from it. The requirement
        // check runs only after the payload has been written.
        dataWriterLittleEndian.writeUInt8(value.opCode)
        parserForOpcode(value.opCode)
            .write(dataWriterLittleEndian, value)

        // Commands with a single mandatory requirement need no feature check
        if (value.opCodeRequirements.singleOrNull { it == OpCodeRequirement.M } != null) {
            // The requirements are a Set, so singleOrNull matches whenever M is present, even
            // alongside other requirements, and those other requirements are then not checked.
            return
        }
        if (acsFeature != null) {
            checkOpCodeRequirements(value.opCode, value.opCodeRequirements, acsFeature)
        } else {
            requireNotNull(acsFeature) {
                "AcsFeature required for $value"
            }
        }
    }

    override fun toValue(dataReader: DataReader): Command {
        val dataReaderLittleEndian = dataReader.littleEndian()
        val opcode = dataReaderLittleEndian.readUInt8()
        val command: Command = parserForOpcode(opcode).read(dataReaderLittleEndian)
        // Asserts that the reader has reached its end, so leftover bytes after the payload are not
        // accepted.
        dataReaderLittleEndian.assertIsAtEnd()

        // Commands with a single mandatory requirement need no feature check
        if (command.opCodeRequirements.singleOrNull { it == OpCodeRequirement.M } != null) {
            return command
        }

        if (acsFeature != null) {
            checkOpCodeRequirements(opcode, command.opCodeRequirements, acsFeature)
        } else {
            requireNotNull(acsFeature) {
                "AcsFeature required for $command"
            }
        }

        return command
    }
}
