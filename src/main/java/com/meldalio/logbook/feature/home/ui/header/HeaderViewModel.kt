package com.meldalio.logbook.feature.home.ui.header

import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseUserFormatter
import com.meldalio.measurement.bloodglucose.BloodGlucose

/**
 * A zero reading is shown as "?" instead of a formatted number.
 */
internal fun BloodGlucoseUserFormatter.formatCgmValue(bloodGlucose: BloodGlucose): String =
    if (bloodGlucose == BloodGlucose.zero) "?" else formatGlucoseNonNullable(bloodGlucose, true).value
