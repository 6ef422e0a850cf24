/*
 * Converts CGM measurement records between little-endian bytes and CgmMeasurement. Decoding reads
 * a size byte, flags, concentration, time offset, the status octets the flags announce, then
 * optional trend, quality and CRC, checking them against the feature set. Encoding builds the
 * payload in a separate buffer, so the size byte, which counts itself and the CRC, can go first.
 * Both directions agree only if the feature set given here matches the peer's.
 */
package com.meldalio.bluecandy.service.cgm.measurement

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.UInt24
import com.meldalio.binarydata.fromBytes
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.binarydata.getBit
import com.meldalio.binarydata.littleEndian
import com.meldalio.binarydata.setBit
import com.meldalio.binarydata.toLittleEndianUBytes
import com.meldalio.bluecandy.api.calculateAndWriteCrc16
import com.meldalio.bluecandy.api.readAndVerifyCrc16
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverterException
import com.meldalio.bluecandy.service.cgm.feature.Feature
import com.meldalio.bluecandy.service.cgm.status.Status
import com.meldalio.bluecandy.service.cgm.util.isCgmQualitySupported
import com.meldalio.bluecandy.service.cgm.util.isCrcSupported
import com.meldalio.bluecandy.service.cgm.util.isQualityInformationPresent
import com.meldalio.bluecandy.service.cgm.util.isSensorStatusAnnunciationFieldCalTempOctetPresent
import com.meldalio.bluecandy.service.cgm.util.isSensorStatusAnnunciationFieldStatusOctetPresent
import com.meldalio.bluecandy.service.cgm.util.isSensorStatusAnnunciationFieldWarningOctetPresent
import com.meldalio.bluecandy.service.cgm.util.isTrendInformationPresent
import com.meldalio.bluecandy.service.cgm.util.isTrendInformationSupported
import com.meldalio.bluecandy.service.cgm.util.safeReadSFloatIEEE11073
import com.meldalio.bluecandy.service.cgm.util.safeWriteSFloatIEEE11073
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeGlucoseQuality
import com.meldalio.datatype.safety.SafeGlucoseTrend
import com.meldalio.datatype.safety.SafeMeasurement

/**
 * featureSet decides whether a CRC-16 ends each record and which optional fields may appear; it is
 * fixed per instance.
 */
class CgmMeasurementConverter(
    private val featureSet: Set<Feature>
) : DataConverter<CgmMeasurement> {
    private companion object {
        private const val SENSOR_STATUS_ANNUNCIATION_SIZE = 3
    }

    override fun toValue(dataReader: DataReader): CgmMeasurement {
        val reader = dataReader.littleEndian()
        val size = reader.readUInt8().toInt()
        // The size counts its own byte, so size - 1 bytes must remain; a minimal record without
        // CRC has size 6: size, flags, two-byte concentration and two-byte offset.
        reader.assertEnoughBytesLeft(size - 1)
        val flagBits = reader.readUInt8().toULong()
        // Bit n of each flag is tested at byte n / 8, bit n % 8, so every flag lands in byte 0;
        // for example bit 5 is byte 0, bit 5. Bits with no Flag constant are ignored.
        val flags = Flag.values().mapNotNull { flag ->
            val byteIndex = flag.bit.toInt() / 8
            val bitIndex = flag.bit.toInt() % 8
            if (flagBits.toLittleEndianUBytes()[byteIndex].getBit(bitIndex)) flag else null
        }.toSet()

        val glucoseConcentration = reader.safeReadSFloatIEEE11073 { SafeGlucoseConcentration(it) }
        val timeOffset = TimeOffset(reader.readUInt16())
        // Octets that are not present come back as zero, so their statuses decode as not set.
        val statusBits = readSensorStatusAnnunciation(
            reader = reader,
            flags = flags,
        ).toULong()
        // This uses the same mapping as the flags, across three bytes: a status with bit 10 is
        // looked up in byte 1, bit 2.
        val sensorStatusAnnunciation = Status.values().mapNotNull { status ->
            val byteIndex = status.bit.toInt() / 8
            val bitIndex = status.bit.toInt() % 8
            if (statusBits.toLittleEndianUBytes()[byteIndex].getBit(bitIndex)) status else null
        }.toSet()

        // These checks run before the optional fields are read, so a record that flags a field the
        // features do not support fails even if the bytes are there.
        if(!featureSet.isTrendInformationSupported && flags.isTrendInformationPresent) {
            throw DataConverterException("Inconsistent configuration: trend is not support but present.")
        }

        if(!featureSet.isCgmQualitySupported && flags.isQualityInformationPresent) {
            throw DataConverterException("Inconsistent configuration: quality is not support but present.")
        }

        val trend = if(flags.isTrendInformationPresent) {
            reader.safeReadSFloatIEEE11073 { SafeGlucoseTrend(it) }
        } else {
            SafeMeasurement.NotPresent
        }

        val quality = if(flags.isQualityInformationPresent) {
            reader.safeReadSFloatIEEE11073 { SafeGlucoseQuality(it) }
        } else {
            SafeMeasurement.NotPresent
        }

        // The CRC is the last field, so it is read after every data field; with CRC support a
        // minimal record has size 8.
        if(featureSet.isCrcSupported) {
            reader.readAndVerifyCrc16()
        }
        // Any trailing bytes beyond the expected fields make decoding fail.
        reader.assertIsAtEnd()

        return CgmMeasurement(glucoseConcentration, timeOffset, sensorStatusAnnunciation, trend, quality)
    }

    override fun toGattData(dataWriter: DataWriter, value: CgmMeasurement) {
        val writer = dataWriter.littleEndian()
        // Buffering the payload makes its length known before the size byte is written.
        val data = DataWriterLittleEndian()

        // Every flag bit is below 8, so one byte holds them and single() succeeds.
        val flagBytes = UByteArray(1)
        for (flag in value.flags) {
            val byteIndex = flag.bit.toInt() / 8
            flagBytes[byteIndex] = flagBytes[byteIndex] or 0.toUByte().setBit(flag.bit.toInt() % 8, true)
        }
        data.writeUInt8(flagBytes.single())

        data.safeWriteSFloatIEEE11073(value.glucoseConcentration)
        data.writeUInt16(value.timeOffset.minutes)
        writeSensorStatusAnnunciation(
            writer = data.dataWriter,
            sensorStatusAnnunciation = value.sensorStatusAnnunciation,
            flags = value.flags,
        )

        // A trend or quality is written only when the feature set supports it and the value
        // carries it.
        if(featureSet.isTrendInformationSupported && value.flags.isTrendInformationPresent) {
            data.safeWriteSFloatIEEE11073(value.trend)
        }

        if(featureSet.isCgmQualitySupported && value.flags.isQualityInformationPresent) {
            data.safeWriteSFloatIEEE11073(value.quality)
        }

        // Size byte counts itself and the CRC-16 if present
        writer.writeUInt8((data.length + 1 + if(featureSet.isCrcSupported) { 2 } else { 0 }).toUByte())
        // A 5-byte payload (flags, concentration, offset) gives size 5 + 1 + 2 = 8 with CRC, or 6
        // without.
        writer.writeBytes(data.bytes)

        // The CRC follows the size and the payload, in the same order the read side expects.
        if(featureSet.isCrcSupported){
            writer.calculateAndWriteCrc16()
        }
    }

    /**
     * Reads only the octets the flags announce, in status, cal/temp, warning order, and packs them
     * into one 24-bit value with the status octet first.
     */
    private fun readSensorStatusAnnunciation(
        reader: DataReader,
        flags: Set<Flag>,
    ): UInt {
        val statusOctet: UByte = if(flags.contains(Flag.SENSOR_STATUS_ANNUNCIATION_FIELD_STATUS_OCTET_PRESENT)) { reader.readUInt8() } else { 0x00U }
        val calTempOctet: UByte = if(flags.contains(Flag.SENSOR_STATUS_ANNUNCIATION_FIELD_CAL_TEMP_OCTET_PRESENT)) { reader.readUInt8() } else { 0x00U }
        val warningOctet: UByte = if(flags.contains(Flag.SENSOR_STATUS_ANNUNCIATION_FIELD_WARNING_OCTET_PRESENT)) { reader.readUInt8() } else { 0x00U }

        return UInt24.fromBytes(statusOctet, calTempOctet, warningOctet)
    }

    private fun writeSensorStatusAnnunciation(
        writer: DataWriter,
        sensorStatusAnnunciation: Set<Status>,
        flags: Set<Flag>,
    ) {
        // Bit n of each status goes to byte n / 8, bit n % 8: byte 0 is the status octet, byte 1
        // cal/temp and byte 2 warning.
        val bytes = UByteArray(SENSOR_STATUS_ANNUNCIATION_SIZE)
        for (status in sensorStatusAnnunciation) {
            val byteIndex = status.bit.toInt() / 8
            bytes[byteIndex] = bytes[byteIndex] or 0.toUByte().setBit(status.bit.toInt() % 8, true)
        }

        // Only octets whose presence flag is set are emitted, in the order the read side expects
        // them.
        val octets: MutableList<UByte> = mutableListOf()
        if(flags.isSensorStatusAnnunciationFieldStatusOctetPresent) { octets.add(bytes[0]) }
        if(flags.isSensorStatusAnnunciationFieldCalTempOctetPresent) { octets.add(bytes[1]) }
        if(flags.isSensorStatusAnnunciationFieldWarningOctetPresent) { octets.add(bytes[2]) }

        writer.writeUBytes(octets.toUByteArray())
    }
}
