/*
 * Declares the contract for turning a blood pressure unit into display text.
 */
package com.meldalio.logbook.common.measurement.bloodpressure.format

import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit

interface BloodPressureUnitFormatter {
    fun format(unit: BloodPressureUnit): String
}
