/*
 * Formats blood pressure in the unit the user has chosen for therapy display. Each call reads that
 * unit from the store and asks the provider for a formatter. A changed setting therefore applies
 * on the next call, though a new formatter is built every time.
 */
package com.meldalio.logbook.common.measurement.bloodpressure.format

import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureMeasurementStore
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureReadings
import com.meldalio.measurement.format.FormattedMeasurement
import com.meldalio.measurement.format.MeasurementFormatter
import javax.inject.Inject

class BloodPressureUserFormatter @Inject constructor(
    private val bloodPressureFormatterProvider: BloodPressureFormatterProvider,
    private val bloodPressureMeasurementStore: BloodPressureMeasurementStore,
) : MeasurementFormatter<BloodPressure> {

    override fun format(measurement: BloodPressure): FormattedMeasurement = getDefaultFormatter().format(measurement)
    fun format(readings: BloodPressureReadings): FormattedMeasurement = getDefaultFormatter().format(readings)

    private fun getDefaultFormatter() =
        bloodPressureFormatterProvider.defaultFormatter(
            bloodPressureMeasurementStore.therapyDisplayUnit
        )
}
