/*
 * Reads a seven-byte date and time as a meter sends it and writes it back to the identical bytes.
 * It also checks that writing a month outside 1 to 12 is refused.
 */
package com.meldalio.bluecandy.core.gatt.dataconverters

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class DateTimeDataConverterTest {
    private val converter = DateTimeDataConverter()

    @Test
    fun meterDateTimeIsReadWithLittleEndianYearAndWrittenBackTheSame() {
        // 2024-03-15 10:30:00 as a meter sends it: year 0x07E8 low byte first
        val bytes = byteArrayOf(0xE8.toByte(), 0x07, 0x03, 0x0F, 0x0A, 0x1E, 0x00)
        // 0xE8 0x07 read little-endian is 0x07E8 = 2024; then come month 3, day 15, 10 h, 30 min
        // (0x1E) and 0 s.
        val value = converter.toValue(DataReader(bytes))
        assertEquals(DateTime(2024u, 3u, 15u, 10u, 30u, 0u), value)
        val writer = DataWriter()
        converter.toGattData(writer, value)
        assertArrayEquals(bytes, writer.bytes)
    }

    @Test(expected = DataConverterException::class)
    fun monthOutsideTheCalendarIsRefused() {
        // Month 13 makes toGattData throw DataConverterException.
        converter.toGattData(DataWriter(), DateTime(2024u, 13u, 1u, 0u, 0u, 0u))
    }
}
