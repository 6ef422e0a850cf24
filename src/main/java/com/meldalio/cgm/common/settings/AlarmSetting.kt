/*
 * Models one glucose alarm as a high, low or very-low variant, each with an on/off flag and a
 * threshold, so callers can match on the sealed type.
 */
package com.meldalio.cgm.common.settings

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.mgdl

sealed class AlarmSetting {
    abstract val enabled: Boolean
    abstract val threshold: GlucoseConcentration

    data class HighAlarmSetting(
        override val enabled: Boolean,
        override val threshold: GlucoseConcentration,
    ) : AlarmSetting()

    data class LowAlarmSetting(
        override val enabled: Boolean,
        override val threshold: GlucoseConcentration,
    ) : AlarmSetting()

    data class VeryLowAlarmSetting(override val enabled: Boolean) : AlarmSetting() {
        /**
         * Not a constructor parameter, so equals, hashCode, copy and the toString below leave it
         * out, and every instance reports 54 mg/dL.
         */
        override val threshold: GlucoseConcentration = DEFAULT_THRESHOLD

        override fun toString(): String = "VeryLowAlarmSetting(enabled=$enabled)"

        companion object {
            val DEFAULT_THRESHOLD = 54.mgdl
        }
    }
}
