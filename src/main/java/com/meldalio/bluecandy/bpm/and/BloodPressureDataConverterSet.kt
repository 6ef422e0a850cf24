/*
 * Registers the blood pressure measurement converter in a converter set, building it from the
 * set's own DateTime converter so that time stamps are coded the same way.
 */
package com.meldalio.bluecandy.bpm.and

import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterSet
import com.meldalio.bluecandy.api.gatt.dataconverters.DateTime
import com.meldalio.bluecandy.bpm.and.bloodpressuremeasurement.BloodPressureMeasurement
import com.meldalio.bluecandy.bpm.and.bloodpressuremeasurement.BloodPressureMeasurementConverter

class BloodPressureDataConverterSet : DataConverterSet() {

    override fun onCreate() {
        // Fetches the DateTime converter that the measurement converter reuses for its optional
        // time stamp field.
        val dateTimeDataConverter = get<DateTime>(DateTime::class)
        val bloodPressureDataConverter = BloodPressureMeasurementConverter(dateTimeDataConverter)
        add(BloodPressureMeasurement::class, bloodPressureDataConverter)
    }
}
