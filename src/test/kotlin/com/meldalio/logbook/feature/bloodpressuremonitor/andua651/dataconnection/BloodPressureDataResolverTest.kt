/*
 * Checks that the resolver turns a device blood pressure reading into a measurement event tied to
 * the monitor it came from, and returns null for a reading outside the accepted limits. A fixture
 * monitor and a reading builder feed each call. The test probes a normal reading, both limits, and
 * one step beyond each limit.
 */
package com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection

import com.meldalio.bluecandy.bpm.and.bloodpressuremeasurement.BloodPressureMeasurement
import com.meldalio.logbook.common.bloodpressuremonitor.api.dataconnection.measurement.BloodPressureMeasurementDataEvent
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.AndUa651Bpm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.time.OffsetDateTime
import java.time.ZoneId

class BloodPressureDataResolverTest {

    private val monitor = AndUa651Bpm(
        createdAt = OffsetDateTime.parse("2026-01-01T10:00:00Z"),
        storeId = DeviceId(1),
        friendlyName = "UA-651",
        enabled = true,
        serialNumber = "5170400123",
        lastSyncTime = null,
        displayUnit = BloodPressureUnit.MMHG,
        macAddress = "00:11:22:33:44:55",
    )

    /**
     * Builds an mmHg reading with no timestamp. Mean arterial pressure is derived as (systolic + 2
     * × diastolic) / 3 with integer division, so 120/80 gives 280 / 3 = 93.
     */
    private fun reading(systolic: Int, diastolic: Int) = BloodPressureMeasurement(
        systolic = BloodPressure.from(systolic, BloodPressureUnit.MMHG),
        diastolic = BloodPressure.from(diastolic, BloodPressureUnit.MMHG),
        meanArterial = BloodPressure.from((systolic + 2 * diastolic) / 3, BloodPressureUnit.MMHG),
        hardwareUnit = BloodPressureUnit.MMHG,
        timeStamp = null,
    )

    @Test
    fun aPlausibleReadingBecomesAnEventOfItsMonitorAndAnImplausibleOneIsDropped() {
        val resolver = BloodPressureDataResolver()
        val zone = ZoneId.of("Europe/Berlin")

        // The cast makes the test fail if the resolver returns null or any other kind of event.
        val event = resolver.measurementDataEvent(reading(120, 80), zone, monitor) as BloodPressureMeasurementDataEvent
        assertSame(monitor, event.dataSource)
        assertEquals(120, event.measurement.systolic.toMmHg().toInt())
        assertEquals(80, event.measurement.diastolic.toMmHg().toInt())

        // both limits (20 and 280 mmHg) are still accepted, one beyond them is not
        assertEquals(280, (resolver.measurementDataEvent(reading(280, 20), zone, monitor) as BloodPressureMeasurementDataEvent)
            .measurement.systolic.toMmHg().toInt())
        // Each call moves only one value past its limit, so a null here pins the rejection on that
        // value alone.
        assertNull(resolver.measurementDataEvent(reading(281, 80), zone, monitor))
        assertNull(resolver.measurementDataEvent(reading(120, 19), zone, monitor))
    }
}
