/*
 * Encodes a glucose measurement into little-endian GATT bytes and decodes it back. A flags byte
 * comes first and records which optional fields are present. After it come a 16-bit sequence
 * number and a base time handled by the injected DateTime converter. Then, only when flagged, come
 * a signed 16-bit time offset, an SFLOAT concentration with a packed type/location byte, and two
 * sensor-status bytes. toGattData and toValue must handle these fields in the same order, and each
 * pair of private helpers is a lookup table between enum values and wire codes, one for each
 * direction.
 */
package com.meldalio.bluecandy.service.glucose.glucosemeassurement

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.littleEndian
import com.meldalio.binarydata.getUInt4High
import com.meldalio.binarydata.getUInt4Low
import com.meldalio.binarydata.setUInt4High
import com.meldalio.binarydata.setUInt4Low
import com.meldalio.binarydata.getBit0
import com.meldalio.binarydata.getBit1
import com.meldalio.binarydata.getBit2
import com.meldalio.binarydata.getBit3
import com.meldalio.binarydata.getBit4
import com.meldalio.binarydata.getBit5
import com.meldalio.binarydata.getBit6
import com.meldalio.binarydata.getBit7
import com.meldalio.binarydata.setBit
import com.meldalio.binarydata.ofBits
import com.meldalio.binarydata.safeToUInt8
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverterException
import com.meldalio.bluecandy.api.gatt.dataconverters.DateTime

/**
 * The DateTime converter is used only for the base time, so its byte layout sets the width of that
 * field.
 */
class GlucoseMeasurementDataConverter(
    private val dateTimeDataConverter : DataConverter<DateTime>
): DataConverter<GlucoseMeasurementValue> {

    /**
     * Unit flag is bit 2 of the flags byte, and a set bit means MOL_PER_L. With no concentration
     * the bit stays clear, and toValue then ignores the unit because bit 1 is also clear.
     */
    private fun getGlucoseConcentrationUnitFlag(value: GlucoseMeasurementValue): Boolean {
        return when (value.glucoseConcentration?.unit) {
            GlucoseConcentration.Unit.KG_PER_L -> false
            GlucoseConcentration.Unit.MOL_PER_L -> true
            null -> false
        }
    }

    private fun getGlucoseConcentrationUnitFromFlag(flag: Boolean): GlucoseConcentration.Unit {
        return when (flag) {
            false -> GlucoseConcentration.Unit.KG_PER_L
            true -> GlucoseConcentration.Unit.MOL_PER_L
        }
    }

    /**
     * Reads the SFLOAT value and the type/location byte only when flag bit 1 is set. Otherwise it
     * reads nothing and returns null, so the reader stays aligned for the status bytes.
     */
    private fun glucoseConcentrationToValue(
        glucoseConcentrationPresent: Boolean,
        glucoseConcentrationUnit: GlucoseConcentration.Unit,
        dataReader: DataReaderLittleEndian,
    ): GlucoseConcentration? {
        return when ( glucoseConcentrationPresent ) {
            true -> {
                val value = dataReader.readSFloatIEEE11073()
                // Type in the low nibble, sample location in the high nibble of one byte
                val typeAndLocation = dataReader.readUInt8()
                // Example: byte 0x12 gives low nibble 2 (CAPILLARY_PLASMA) and high nibble 1
                // (FINGER).
                val type = glucoseConcentrationTypeToValue(getUInt4Low(typeAndLocation).toInt())
                val sampleLocation = sampleLocationToValue(getUInt4High(typeAndLocation).toInt())

                GlucoseConcentration(value, glucoseConcentrationUnit, type, sampleLocation)
            }
            false -> null
        }
    }

    /**
     * Maps types to codes 1–10. RESERVED has no single code, so encoding it throws
     * DataConverterException.
     */
    private fun glucoseConcentrationTypeToData(value: GlucoseConcentration.Type): Int {
        return when (value) {
            GlucoseConcentration.Type.CAPILLARY_WHOLE_BLOOD -> 0x1
            GlucoseConcentration.Type.CAPILLARY_PLASMA -> 0x2
            GlucoseConcentration.Type.VENOUS_WHOLE_BLOOD -> 0x3
            GlucoseConcentration.Type.VENOUS_PLASMA -> 0x4
            GlucoseConcentration.Type.ARTERIAL_WHOLE_BLOOD -> 0x5
            GlucoseConcentration.Type.ARTERIAL_PLASMA -> 0x6
            GlucoseConcentration.Type.UNDETERMINED_WHOLE_BLOOD -> 0x7
            GlucoseConcentration.Type.UNDETERMINED_PLASMA -> 0x8
            GlucoseConcentration.Type.INTERSTITIAL_FLUID -> 0x9
            GlucoseConcentration.Type.CONTROL_SOLUTION -> 0xA
            else -> throw DataConverterException("Cannot convert GlucoseConcentration.Type to data: $value\nIf you are trying to use a RESERVED value, please define a new meaningful enum value for it first")
        }
    }

    /**
     * Any code outside 1–10, including 0 and 11–15, decodes to RESERVED. The original nibble is
     * lost, and the value cannot be encoded back.
     */
    private fun glucoseConcentrationTypeToValue(data: Int): GlucoseConcentration.Type {
        return when (data) {
            0x1 -> GlucoseConcentration.Type.CAPILLARY_WHOLE_BLOOD
            0x2 -> GlucoseConcentration.Type.CAPILLARY_PLASMA
            0x3 -> GlucoseConcentration.Type.VENOUS_WHOLE_BLOOD
            0x4 -> GlucoseConcentration.Type.VENOUS_PLASMA
            0x5 -> GlucoseConcentration.Type.ARTERIAL_WHOLE_BLOOD
            0x6 -> GlucoseConcentration.Type.ARTERIAL_PLASMA
            0x7 -> GlucoseConcentration.Type.UNDETERMINED_WHOLE_BLOOD
            0x8 -> GlucoseConcentration.Type.UNDETERMINED_PLASMA
            0x9 -> GlucoseConcentration.Type.INTERSTITIAL_FLUID
            0xA -> GlucoseConcentration.Type.CONTROL_SOLUTION
            else -> GlucoseConcentration.Type.RESERVED
        }
    }

    /**
     * RESERVED has no wire code, so the else branch throws for it.
     */
    private fun sampleLocationToData(value: GlucoseConcentration.SampleLocation): Int {
        return when (value) {
            GlucoseConcentration.SampleLocation.FINGER -> 0x1
            GlucoseConcentration.SampleLocation.ALTERNATE_SITE_TEST -> 0x2
            GlucoseConcentration.SampleLocation.EARLOBE -> 0x3
            GlucoseConcentration.SampleLocation.CONTROL_SOLUTION -> 0x4
            GlucoseConcentration.SampleLocation.VALUE_NOT_AVAILABLE -> 0xF
            else -> throw DataConverterException("Cannot convert GlucoseConcentration.SampleLocation to data: $value\nIf you are trying to use a RESERVED value, please define a new meaningful enum value for it first")
        }
    }

    /**
     * Codes 0 and 5–14 decode to RESERVED, and 0xF means the location is not available.
     */
    private fun sampleLocationToValue(data: Int): GlucoseConcentration.SampleLocation {
        return when (data) {
            0x1 -> GlucoseConcentration.SampleLocation.FINGER
            0x2 -> GlucoseConcentration.SampleLocation.ALTERNATE_SITE_TEST
            0x3 -> GlucoseConcentration.SampleLocation.EARLOBE
            0x4 -> GlucoseConcentration.SampleLocation.CONTROL_SOLUTION
            0xF -> GlucoseConcentration.SampleLocation.VALUE_NOT_AVAILABLE
            else -> GlucoseConcentration.SampleLocation.RESERVED
        }
    }

    /**
     * Bit i of the low byte is status i, and bit i of the high byte is status 8+i, in SensorStatus
     * declaration order. LinkedHashSet keeps that bit order. Bits 12–15 all add RESERVED, so
     * several set reserved bits collapse into one entry. Example: low 0x05 and high 0x08 give
     * BATTERY_LOW, SAMPLE_SIZE_INSUFFICIENT and TIME_FAULT.
     */
    private fun sensorStatusAnnunciationToValue(byteLow: UByte, byteHigh: UByte): Set<SensorStatus> {
        val set = LinkedHashSet<SensorStatus>()
        if (byteLow.getBit0()) set.add(SensorStatus.BATTERY_LOW)
        if (byteLow.getBit1()) set.add(SensorStatus.SENSOR_MALFUNCTION)
        if (byteLow.getBit2()) set.add(SensorStatus.SAMPLE_SIZE_INSUFFICIENT)
        if (byteLow.getBit3()) set.add(SensorStatus.STRIP_INSERTION_ERROR)
        if (byteLow.getBit4()) set.add(SensorStatus.STRIP_TYPE_INCORRECT)
        if (byteLow.getBit5()) set.add(SensorStatus.SENSOR_RESULT_TOO_HIGH)
        if (byteLow.getBit6()) set.add(SensorStatus.SENSOR_RESULT_TOO_LOW)
        if (byteLow.getBit7()) set.add(SensorStatus.SENSOR_TEMPERATURE_TOO_HIGH)
        if (byteHigh.getBit0()) set.add(SensorStatus.SENSOR_TEMPERATURE_TOO_LOW)
        if (byteHigh.getBit1()) set.add(SensorStatus.SENSOR_READ_INTERRUPTED)
        if (byteHigh.getBit2()) set.add(SensorStatus.GENERAL_DEVICE_FAULT)
        if (byteHigh.getBit3()) set.add(SensorStatus.TIME_FAULT)
        if (byteHigh.getBit4()) set.add(SensorStatus.RESERVED)
        if (byteHigh.getBit5()) set.add(SensorStatus.RESERVED)
        if (byteHigh.getBit6()) set.add(SensorStatus.RESERVED)
        if (byteHigh.getBit7()) set.add(SensorStatus.RESERVED)
        return set
    }

    /**
     * Builds the 16-bit status field bit by bit from the set, and an empty set writes two zero
     * bytes. Any RESERVED entry throws before anything is written, so a status set decoded with
     * reserved bits cannot be re-encoded.
     */
    private fun writeSensorStatusAnnunciation(dataWriter: DataWriterLittleEndian, sensorStatus: Set<SensorStatus>) {
        var byteLow: UByte = 0u
        var byteHigh: UByte = 0u
        sensorStatus.forEach { status ->
            when ( status ) {
                SensorStatus.BATTERY_LOW -> {byteLow = byteLow.setBit(0)}
                SensorStatus.SENSOR_MALFUNCTION -> {byteLow = byteLow.setBit(1)}
                SensorStatus.SAMPLE_SIZE_INSUFFICIENT -> {byteLow = byteLow.setBit(2)}
                SensorStatus.STRIP_INSERTION_ERROR -> {byteLow = byteLow.setBit(3)}
                SensorStatus.STRIP_TYPE_INCORRECT -> {byteLow = byteLow.setBit(4)}
                SensorStatus.SENSOR_RESULT_TOO_HIGH -> {byteLow = byteLow.setBit(5)}
                SensorStatus.SENSOR_RESULT_TOO_LOW -> {byteLow = byteLow.setBit(6)}
                SensorStatus.SENSOR_TEMPERATURE_TOO_HIGH -> {byteLow = byteLow.setBit(7)}
                SensorStatus.SENSOR_TEMPERATURE_TOO_LOW -> {byteHigh = byteHigh.setBit(0)}
                SensorStatus.SENSOR_READ_INTERRUPTED -> {byteHigh = byteHigh.setBit(1)}
                SensorStatus.GENERAL_DEVICE_FAULT -> {byteHigh = byteHigh.setBit(2)}
                SensorStatus.TIME_FAULT -> {byteHigh = byteHigh.setBit(3)}
                SensorStatus.RESERVED -> {
                    throw DataConverterException(
                        "Cannot convert SensorStatus to data: "+
                                "$status\nIf you are trying to " +
                                "use a RESERVED value, please " +
                                "define a new meaningful enum " +
                                "value for it first"
                    )
                }
            }
        }
        // Low byte goes first, matching the order toValue reads back.
        dataWriter.writeUInt8(byteLow)
        dataWriter.writeUInt8(byteHigh)
    }

    /**
     * Optional fields are skipped entirely when null, so the flags byte alone tells the reader
     * which fields follow.
     */
    override fun toGattData(dataWriter: DataWriter, value: GlucoseMeasurementValue) {
        with(dataWriter.littleEndian()) {
            // Argument order must match the bit positions toValue reads: time offset bit 0,
            // concentration bit 1, unit bit 2, status bit 3, context bit 4. Example: an offset, a
            // MOL_PER_L concentration, no status and context set give 0x17.
            val flags = UByte.ofBits(
                value.timeOffset != null,
                value.glucoseConcentration != null,
                getGlucoseConcentrationUnitFlag(value),
                value.sensorStatusAnnunciation != null,
                value.contextInformationFollows,
            )
            writeUInt8(flags)
            writeUInt16(value.sequenceNumber)
            // The base time is always written, between the sequence number and the optional
            // fields.
            dateTimeDataConverter.toGattData(dataWriter, value.baseTime)
            value.timeOffset?.let { writeSInt16(it) }
            value.glucoseConcentration?.let {
                writeSFloatIEEE11073(it.value)
                // Type goes in the low nibble and location in the high nibble, so VENOUS_PLASMA
                // (4) at EARLOBE (3) gives 0x34.
                writeUInt8(0u.toUByte()
                    .setUInt4Low(safeToUInt8(glucoseConcentrationTypeToData(it.type)))
                    .setUInt4High(safeToUInt8(sampleLocationToData(it.sampleLocation)))
                )
            }
            value.sensorStatusAnnunciation?.let { writeSensorStatusAnnunciation(this,it) }
        }
    }

    /**
     * Each optional field is read only when its flag bit is set, so the reader takes exactly the
     * bytes toGattData wrote for the same flags.
     */
    override fun toValue(dataReader: DataReader): GlucoseMeasurementValue {
        return with(dataReader.littleEndian()) {
            val flags = readUInt8()
            val timeOffsetPresent = flags.getBit0()
            val glucoseConcentrationPresent = flags.getBit1()
            // The unit is derived even when no concentration follows, and it is then unused.
            val glucoseConcentrationUnit = getGlucoseConcentrationUnitFromFlag(flags.getBit2())
            val sensorStatusPresent = flags.getBit3()
            // Context information is only signalled by this bit, and no bytes for it are read
            // here.
            val contextInformationFollows = flags.getBit4()

            val sequenceNumber = readUInt16()
            val baseTime = dateTimeDataConverter.toValue(this)
            val timeOffset = when ( timeOffsetPresent ) {
                true -> readSInt16()
                false -> null
            }
            val glucoseConcentration = glucoseConcentrationToValue(glucoseConcentrationPresent, glucoseConcentrationUnit, this)
            val sensorStatus = when ( sensorStatusPresent ) {
                // Kotlin evaluates arguments left to right, so the first byte read is passed as
                // the low byte.
                true -> sensorStatusAnnunciationToValue(readUInt8(), readUInt8())
                false -> null
            }

            GlucoseMeasurementValue(
                sequenceNumber = sequenceNumber,
                baseTime = baseTime,
                timeOffset = timeOffset,
                glucoseConcentration = glucoseConcentration,
                sensorStatusAnnunciation = sensorStatus,
                contextInformationFollows = contextInformationFollows
            )
        }
    }
}
