/*
 * Converts a calibration record between its little endian byte form and a Calibration wrapped in a
 * command type T. read and write walk the same field sequence: an SFLOAT glucose value, then two
 * UInt16 times around the combined sample location and type byte, then a UInt16 record number,
 * then one status byte. The factory wraps a decoded Calibration into T and the extractor takes it
 * back out, so one parser can serve any command that carries a calibration.
 */
package com.meldalio.bluecandy.service.cgm.opscontrolpoint

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.setUInt4High
import com.meldalio.binarydata.setUInt4Low
import com.meldalio.binarydata.getBit
import com.meldalio.binarydata.setBit
import com.meldalio.binarydata.toLittleEndianUBytes
import com.meldalio.bluecandy.service.cgm.feature.Feature
import com.meldalio.bluecandy.service.cgm.feature.extractSampleLocation
import com.meldalio.bluecandy.service.cgm.feature.extractType
import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.util.safeReadSFloatIEEE11073
import com.meldalio.bluecandy.service.cgm.util.safeWriteSFloatIEEE11073
import com.meldalio.datatype.safety.SafeGlucoseConcentration

class CalibrationParser<T : Command>(
    private val factory: (calibration: Calibration) -> T,
    private val extractor: (command: T) -> Calibration
) : Parser<T> {

    override fun read(
        dataReader: DataReaderLittleEndian,
        featureSet: Set<Feature>,
    ): T {
        val glucoseConcentration = dataReader.safeReadSFloatIEEE11073(::SafeGlucoseConcentration)
        val calibrationTime = TimeOffset(dataReader.readUInt16())
        val sampleLocationAndType = dataReader.readUInt8()
        val nextCalibrationTime = TimeOffset(dataReader.readUInt16())
        val dataRecordNumber = dataReader.readUInt16()
        // Widened to ULong so its little endian bytes can be indexed by the bit number of each
        // status.
        val calibrationStatusBits = dataReader.readUInt8().toULong()
        // A status is present when its bit is set in the little endian bytes of the status field
        val calibrationStatus = CalibrationStatus.values().mapNotNull { status ->
            status.takeIf {
                // Bit 2, for example, selects byte 2 / 8 = 0 and position 2 % 8 = 2 within it.
                calibrationStatusBits.toLittleEndianUBytes()[status.bit.toInt() / 8].getBit(status.bit.toInt() % 8)
            }
        }.toSet()

        return factory(
            Calibration(
                glucoseConcentration = glucoseConcentration,
                calibrationTime = calibrationTime,
                sampleLocation = sampleLocationAndType.extractSampleLocation(),
                type = sampleLocationAndType.extractType(),
                nextCalibrationTime = nextCalibrationTime,
                dataRecordNumber = dataRecordNumber,
                calibrationStatus = calibrationStatus
            )
        )
    }

    override fun write(
        dataWriter: DataWriterLittleEndian,
        command: T,
        featureSet: Set<Feature>,
    ) {
        // Only the Calibration returned by the extractor is written; nothing else in the command
        // reaches these bytes.
        val calibration = extractor(command)

        dataWriter.safeWriteSFloatIEEE11073(calibration.glucoseConcentration)
        dataWriter.writeUInt16(calibration.calibrationTime.minutes)
        // Sample location goes into the high four bits and type into the low four, so both share
        // one byte.
        dataWriter.writeUInt8(
            0.toUByte()
                .setUInt4High(value = calibration.sampleLocation.value)
                .setUInt4Low(value = calibration.type.value)
        )
        dataWriter.writeUInt16(calibration.nextCalibrationTime.minutes)
        dataWriter.writeUInt16(calibration.dataRecordNumber)
        // The status field is a single byte holding one bit per status
        val calibrationStatusBytes = ByteArray(1)
        // Each status ORs its bit into the byte chosen by bit / 8, so the order of the set does
        // not matter. For example, REJECTED and PROCESS_PENDING together set positions 0 and 2.
        calibration.calibrationStatus.forEach { status ->
            val byteIndex = status.bit.toInt() / 8
            calibrationStatusBytes[byteIndex] = (
                0.toUByte().setBit(status.bit.toInt() % 8, true) or calibrationStatusBytes[byteIndex].toUByte()
            ).toByte()
        }
        dataWriter.writeUInt8(
            value = calibrationStatusBytes.first().toUByte()
        )
    }
}
