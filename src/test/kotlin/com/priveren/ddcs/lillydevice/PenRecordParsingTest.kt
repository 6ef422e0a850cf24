/*
 * Checks the pen's record parsers on hand-built byte arrays: an injector event dated from its
 * clock epoch or with no usable time, the stored record count read by RacpCharacteristicParser,
 * the dose context colour reading mapped to a medication ID, and the three error masks of the
 * extended flags.
 */
package com.priveren.ddcs.lillydevice

import com.priveren.ddcs.lillydevice.common.RacpCharacteristicParser
import com.priveren.ddcs.lillydevice.common.util.DateConstants
import com.priveren.ddcs.lillydevice.insulin.InjectorConfig
import com.priveren.ddcs.lillydevice.insulin.TempSmartButtonExtendedFlags
import com.priveren.ddcs.lillydevice.insulin.model.ClockSync
import com.priveren.ddcs.lillydevice.insulin.model.InsulinDoseContextVendorMedicationID
import com.priveren.ddcs.lillydevice.insulin.model.InsulinDoseExtendedFlags
import com.priveren.ddcs.lillydevice.insulin.parser.InjectorEventCharacteristicParser
import com.priveren.ddcs.lillydevice.insulin.parser.InsulinContextCharacteristicParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Instant

class PenRecordParsingTest {

    @Test
    fun injectionEventTimeCountsFromTheStartOfItsClockEpoch() {
        val start = Instant.parse("2024-01-01T00:00:00Z")
        // code 0x0102, sequence 7, epoch 3, 3600 s (little-endian), message "OK"
        val bytes = byteArrayOf(0x01, 0x02, 0x07, 0x00, 0x03, 0x10, 0x0E, 0x00, 0x00, 'O'.code.toByte(), 'K'.code.toByte())
        // The map ties clock epoch 3 to a ClockSync starting at start, so 3600 s on that epoch
        // give start plus one hour.
        val event = InjectorEventCharacteristicParser().parse(bytes, mapOf(3 to ClockSync(0, start)))
        assertEquals(start.plusSeconds(3600), event.injectorTimeStamp)
        assertEquals("OK", event.eventMessage)
    }

    @Test
    fun injectionEventWithoutTimeIsDatedDistantPast() {
        val bytes = byteArrayOf(0x01, 0x00, 0x01, 0x00, 0x00, -1, -1, -1, -1)
        // With no clock syncs given, the event still parses and gets DateConstants.DISTANT_PAST as
        // its time.
        val event = InjectorEventCharacteristicParser().parse(bytes, emptyMap())
        assertEquals(DateConstants.DISTANT_PAST, event.injectorTimeStamp)
    }

    @Test
    fun storedRecordCountIsReadLittleEndian() {
        val racp = RacpCharacteristicParser().parseCharacteristic(byteArrayOf(0x05, 0x00, 0x2C, 0x01))
        // The last two bytes, 0x2C then 0x01, read low byte first give 44 + 1 × 256 = 300.
        assertEquals(300, racp.numberOfStoredRecords)
    }

    @Test
    fun doseContextColourSensorValuePicksThePenOfTheNearestColour() {
        // flags 0x0100 (sensor value only), sequence 1, then red 2185, green 973, blue 1045 as
        // little-endian 16-bit channels: the burgundy pen
        val bytes = byteArrayOf(0x00, 0x01, 0x01, 0x00, 0x89.toByte(), 0x08, 0xCD.toByte(), 0x03, 0x15, 0x04)
        // The parser works from the profile returned by
        // InjectorConfig.getTempoSmartButton2Profile(), and the colour nearest the reading decides
        // the medication ID.
        val context = InsulinContextCharacteristicParser(InjectorConfig.getTempoSmartButton2Profile()).parse(bytes)
        assertEquals(InsulinDoseContextVendorMedicationID.HUMALOGU_100, context.vendorMedicationID)
    }

    @Test
    fun eachExtendedFlagErrorMaskDecodesAsItsOwnError() {
        // Built from one mask each, a flag object must report that error and not the other one
        // tested beside it.
        val units = TempSmartButtonExtendedFlags(InsulinDoseExtendedFlags.INJECTED_UNITS_ERROR)
        assertTrue(units.isInjectedUnitErrorPresent)
        assertFalse(units.isVendorMedicationErrorPresent)
        val medication = TempSmartButtonExtendedFlags(InsulinDoseExtendedFlags.VENDOR_MEDICATION_ERROR)
        assertTrue(medication.isVendorMedicationErrorPresent)
        assertFalse(medication.rtcError)
        val time = TempSmartButtonExtendedFlags(InsulinDoseExtendedFlags.BASE_TIME_ERROR)
        assertTrue(time.rtcError)
        assertFalse(time.isInjectedUnitErrorPresent)
    }
}
