/*
 * Models three glucose alarm kinds that share an enabled flag and a threshold; high and low take a
 * caller-given threshold, while very low always uses a fixed one.
 */
package com.meldalio.cgm.common.settings.glucosealarm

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

    data class VeryLowAlarmSetting(
        override val enabled: Boolean,
    ) : AlarmSetting() {
        /**
         * This is not a constructor parameter, so it is left out of equals, hashCode, copy and
         * toString.
         */
        override val threshold = DEFAULT_THRESHOLD
        companion object {
            val DEFAULT_THRESHOLD = 54.mgdl
        }
    }
}
