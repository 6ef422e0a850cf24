package com.meldalio.logbook.features.home.ui.header

import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseUserFormatter
import com.meldalio.measurement.bloodglucose.BloodGlucose

/**
 * A zero reading is shown as "?". Any other value is formatted with its unit.
 */
internal fun BloodGlucoseUserFormatter.formatCgmValue(bloodGlucose: BloodGlucose): String {
    return if (bloodGlucose == BloodGlucose.Zero) {
        "?"
    } else {
        formatGlucoseNonNullable(bloodGlucose, declareUnit = true).value
    }
}
