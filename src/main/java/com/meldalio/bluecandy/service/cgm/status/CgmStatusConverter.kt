/*
 * Converts a status value to and from its byte form: a little-endian 16-bit time offset in
 * minutes, then three status octets with one bit per flag, then a CRC-16 only when the feature set
 * reports CRC support. Writing and reading keep the same field order. The feature set given at
 * construction decides, for both directions, whether the CRC is there.
 */
package com.meldalio.bluecandy.service.cgm.status

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.getBit
import com.meldalio.binarydata.littleEndian
import com.meldalio.binarydata.setBit
import com.meldalio.binarydata.toLittleEndianUBytes
import com.meldalio.bluecandy.api.calculateAndWriteCrc16
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.api.readAndVerifyCrc16
import com.meldalio.bluecandy.service.cgm.feature.Feature
import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.util.isCrcSupported

internal class CgmStatusConverter(
    private val featureSet: Set<Feature>
) : DataConverter<CgmStatus> {
    override fun toGattData(dataWriter: DataWriter, value: CgmStatus) {
        val dataWriterLittleEndian = dataWriter.littleEndian()

        dataWriterLittleEndian.writeUInt16(value.timeOffset.minutes)

        // Starts all-zero so that flags missing from the set stay cleared. Each flag ORs its bit
        // into its octet; for example, bit 10 goes to octet 1, bit 2.
        val sensorStatusBytes = UByteArray(SENSOR_STATUS_SIZE)
        value.sensorStatus.forEach { status ->
            val byteIndex = status.bit.toInt() / 8
            val bitIndex = status.bit.toInt() % 8
            val octet = status
                ?.let { 0.toUByte().setBit(bitIndex, true) }
                ?: 0.toUByte()
            sensorStatusBytes[byteIndex] =
                sensorStatusBytes[byteIndex].or(octet)
        }

        dataWriterLittleEndian.writeUBytes(sensorStatusBytes)

        if (featureSet.isCrcSupported) {
            dataWriterLittleEndian.calculateAndWriteCrc16()
        }
    }

    override fun toValue(dataReader: DataReader): CgmStatus {
        val dataReaderLittleEndian = dataReader.littleEndian()
        val rawTimeOffset = dataReaderLittleEndian.readUInt16()
        // The three status octets are read as one little-endian 24-bit value, so octet 0 becomes
        // the low byte that index 0 picks below.
        val rawSensorStatus = dataReaderLittleEndian.readUInt24()

        if (featureSet.isCrcSupported) {
            dataReaderLittleEndian.readAndVerifyCrc16()
        }

        // Bytes left over after the status fields, or after the CRC, make decoding fail instead of
        // being ignored.
        dataReaderLittleEndian.assertIsAtEnd()

        val timeOffset = TimeOffset(rawTimeOffset)
        val sensorStatusBits = rawSensorStatus.toULong()
        // Only bits that a Status entry names are checked, so set bits with no entry, such as 6 or
        // 7, are dropped.
        val sensorStatus = Status.values()
            .mapNotNull { status ->
                val byteIndex = status.bit.toInt() / 8
                val bitIndex = status.bit.toInt() % 8
                status.takeIf { sensorStatusBits.toLittleEndianUBytes()[byteIndex].getBit(bitIndex) }
            }.toSet()

        return CgmStatus(
            timeOffset = timeOffset,
            sensorStatus = sensorStatus
        )
    }

    private companion object {
        private const val SENSOR_STATUS_SIZE = 3
    }
}
