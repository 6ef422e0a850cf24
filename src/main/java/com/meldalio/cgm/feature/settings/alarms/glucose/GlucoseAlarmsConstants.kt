/*
 * Defines the selectable threshold ranges and step sizes for high and low glucose alarms in mg/dL
 * and mmol/L, derived from one shared outer range.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.mgdl
import com.meldalio.measurement.glucose.mmoll

object GlucoseAlarmsConstants {
    private val LOW_LIMIT_MGDL: GlucoseConcentration = 60.mgdl
    private val HIGH_LIMIT_MGDL: GlucoseConcentration = 400.mgdl
    private val LOW_LIMIT_MMOLL: GlucoseConcentration = 3.3.mmoll
    private val HIGH_LIMIT_MMOLL: GlucoseConcentration = 22.2.mmoll

    val MGDL_STEP: GlucoseConcentration = 1.mgdl
    val MMOLL_STEP: GlucoseConcentration = 0.1.mmoll

    /**
     * The high alarm range is 61 to 400 mg/dL and 3.4 to 22.2 mmol/L, so its floor sits one step
     * above the shared low limit.
     */
    val HIGH_ALARM_LOW_LIMIT_MGDL = LOW_LIMIT_MGDL + MGDL_STEP
    val HIGH_ALARM_HIGH_LIMIT_MGDL = HIGH_LIMIT_MGDL

    val HIGH_ALARM_LOW_LIMIT_MMOLL = LOW_LIMIT_MMOLL + MMOLL_STEP
    val HIGH_ALARM_HIGH_LIMIT_MMOLL = HIGH_LIMIT_MMOLL

    val LOW_ALARM_LOW_LIMIT_MGDL = LOW_LIMIT_MGDL
    /**
     * The low alarm range is 60 to 399 mg/dL and 3.3 to 22.1 mmol/L, so each bound sits one step
     * below the matching high alarm bound.
     */
    val LOW_ALARM_HIGH_LIMIT_MGDL = HIGH_ALARM_HIGH_LIMIT_MGDL - MGDL_STEP

    val LOW_ALARM_LOW_LIMIT_MMOLL = LOW_LIMIT_MMOLL
    val LOW_ALARM_HIGH_LIMIT_MMOLL = HIGH_ALARM_HIGH_LIMIT_MMOLL - MMOLL_STEP
}
