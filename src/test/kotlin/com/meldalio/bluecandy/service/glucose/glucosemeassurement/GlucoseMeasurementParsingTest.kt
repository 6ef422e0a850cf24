/*
 * Parses one Glucose Measurement record that carries a time offset and a kg/L concentration. It
 * checks the decoded sequence number, concentration, unit, sample type and location. A record cut
 * short must throw BinaryDataException.
 */
package com.meldalio.bluecandy.service.glucose.glucosemeassurement

import com.meldalio.binarydata.BinaryDataException
import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.gatt.dataconverters.DateTimeDataConverter
import org.junit.Assert.assertEquals
import org.junit.Test

class GlucoseMeasurementParsingTest {
    private val converter = GlucoseMeasurementDataConverter(DateTimeDataConverter())

    // flags 0x03 (time offset, concentration in kg/L), sequence 5, 2024-03-15 10:30:00, offset 0,
    // SFLOAT 120 * 10^-5 kg/L (= 120 mg/dL), capillary plasma (2) from a finger (1)
    private val record = byteArrayOf(
        0x03, 0x05, 0x00, 0xE8.toByte(), 0x07, 0x03, 0x0F, 0x0A, 0x1E, 0x00, 0x00, 0x00,
        0x78, 0xB0.toByte(), 0x12,
    )

    @Test
    fun meterRecordGivesSequenceConcentrationTypeAndLocation() {
        val value = converter.toValue(DataReader(record))
        assertEquals(5.toUShort(), value.sequenceNumber)
        val concentration = value.glucoseConcentration!!
        // The SFLOAT bytes 0x78 0xB0 read as 0xB078: exponent 0xB is -5 and mantissa 0x078 is 120,
        // so the value is 120 * 10^-5 = 0.0012.
        assertEquals(0.0012f, concentration.value, 1e-7f)
        assertEquals(GlucoseConcentration.Unit.KG_PER_L, concentration.unit)
        assertEquals(GlucoseConcentration.Type.CAPILLARY_PLASMA, concentration.type)
        // Type and location share the last byte, 0x12: type 2 is in the low nibble and location 1
        // in the high nibble.
        assertEquals(GlucoseConcentration.SampleLocation.FINGER, concentration.sampleLocation)
    }

    @Test(expected = BinaryDataException::class)
    fun recordCutShortIsRefused() {
        // 13 of 15 bytes: flags (1), sequence (2), date and time (7) and offset (2) are whole, but
        // the SFLOAT has only its first byte and the type and location byte is gone.
        converter.toValue(DataReader(record.copyOf(13)))
    }
}
