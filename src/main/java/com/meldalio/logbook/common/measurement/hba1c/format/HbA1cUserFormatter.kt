/*
 * Formats HbA1c in the user's chosen display unit by delegating to the provider's default
 * formatter for that unit.
 */
package com.meldalio.logbook.common.measurement.hba1c.format

import com.meldalio.logbook.common.measurement.hba1c.HbA1c
import com.meldalio.logbook.common.measurement.hba1c.HbA1cMeasurementStore
import com.meldalio.measurement.format.FormattedMeasurement
import com.meldalio.measurement.format.MeasurementFormatter

import javax.inject.Inject

class HbA1cUserFormatter @Inject constructor(
    private val hbA1cFormatterProvider: HbA1cFormatterProvider,
    private val hbA1cMeasurementStore: HbA1cMeasurementStore,
) : MeasurementFormatter<HbA1c> {

    override fun format(measurement: HbA1c): FormattedMeasurement {
        // The display unit is read from the store on every call, so a changed setting takes effect
        // on the next format.
        return hbA1cFormatterProvider
            .defaultFormatter(hbA1cMeasurementStore.therapyDisplayUnit)
            .format(measurement)
    }
}
