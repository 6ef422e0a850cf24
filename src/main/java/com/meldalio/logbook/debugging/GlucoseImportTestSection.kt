/*
 * Adds a test section, visible only in debug builds, with one button that feeds a fixed batch of
 * fake meter readings into the glucose reading importer. The click handler runs the import and
 * then shows a toast, so the toast appears only after the importer call returns.
 */
package com.meldalio.logbook.debugging

import androidx.fragment.app.Fragment
import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseConcentration
import com.meldalio.buildconfig.BuildType
import com.meldalio.dataconnections.glucometer.GlucoseReading
import com.meldalio.dataconnections.glucometer.GlucoseReadingImporter
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.ui.components.toast.toast
import java.util.Date
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.Period
import org.threeten.bp.ZonedDateTime

class GlucoseImportTestSection @Inject constructor(
    buildType: BuildType,
    private val glucoseReadingImporter: GlucoseReadingImporter,
) : TestSection {

    /**
     * Evaluated once at construction, so the section is hidden in every build type other than
     * DEBUG.
     */
    override val isVisible: Boolean = buildType == BuildType.DEBUG
    override val title: String = "Glucose Import"

    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.Click(
            label = "Fake BG Meter Import",
            onClick = { val fragment: Fragment = this
                import()
                fragment.toast("Done")
            },
        ),
    )

    private fun import() {
        val start: Instant = ZonedDateTime.parse("2022-08-01T08:00:00+00:00").toInstant()
        // Builds 40 readings with sequence numbers 1 to 40. Each reading is placed idx days after
        // start and has concentration idx + 100, so reading 1 is one day after start at 101 and
        // reading 40 is forty days after start at 140. All readings share one serial number, a
        // zero offset, and the same sample type and location.
        glucoseReadingImporter.importGlucoseReadings(
            deviceInfo = BluetoothDeviceInfo(
                name = "AccuChekGuide",
                address = "44:44:44:44:44:44",
            ),
            readings = (1..40).map { idx ->
                GlucoseReading(
                    deviceName = "FakeGuide",
                    deviceAddress = "44:44:44:44:44:44",
                    serialNumber = "debug-import",
                    isRequestedOnConnect = false,
                    sequenceNumber = idx,
                    date = Date(start.plus(Period.ofDays(idx)).toEpochMilli()),
                    offsetInMinutes = 0,
                    concentration = idx + 100,
                    type = GlucoseConcentration.Type.CAPILLARY_WHOLE_BLOOD,
                    location = GlucoseConcentration.SampleLocation.FINGER,
                    flags = emptySet(),
                    sensorStatusAnnunciation = null,
                )
            }
        )
    }
}
