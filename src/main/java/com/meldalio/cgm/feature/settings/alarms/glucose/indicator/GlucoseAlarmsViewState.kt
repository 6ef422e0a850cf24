/*
 * Closed set of states for the glucose alarm indicator. Each state fixes a drawable resource id
 * for its icon: off, on or error. Only ActiveProfileEnabled carries data: the high and low
 * thresholds, already formatted as CharSequence for display.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.indicator

import com.meldalio.cgm.feature.settings.alarms.glucose.R

sealed interface GlucoseAlarmsViewState {
    val icon: Int

    data object ActiveProfileDisabled : GlucoseAlarmsViewState {
        override val icon: Int = R.drawable.cgm_ic_alarm_state_off
    }

    data class ActiveProfileEnabled(
        val highValue: CharSequence,
        val lowValue: CharSequence,
    ) : GlucoseAlarmsViewState {
        override val icon: Int = R.drawable.cgm_ic_alarm_state_on
    }

    data object PermissionsNotAllowed : GlucoseAlarmsViewState {
        override val icon: Int = R.drawable.cgm_ic_alarm_state_error
    }
}
