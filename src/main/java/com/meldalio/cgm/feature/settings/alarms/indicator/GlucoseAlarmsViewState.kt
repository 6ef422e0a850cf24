/*
 * Models the three states the alarm indicator can show, each with the drawable for its icon; only
 * the enabled state also carries the high and low threshold texts.
 */
package com.meldalio.cgm.feature.settings.alarms.indicator

import androidx.annotation.DrawableRes

sealed interface GlucoseAlarmsViewState {

    @get:DrawableRes
    val icon: Int

    data object PermissionsNotAllowed : GlucoseAlarmsViewState {
        override val icon: Int = R.drawable.cgm_ic_alarm_state_error
    }

    data object ActiveProfileDisabled : GlucoseAlarmsViewState {
        override val icon: Int = R.drawable.cgm_ic_alarm_state_off
    }

    /**
     * Threshold values arrive as display text, which the view sets unchanged.
     */
    data class ActiveProfileEnabled(
        val highValue: CharSequence,
        val lowValue: CharSequence,
    ) : GlucoseAlarmsViewState {
        override val icon: Int = R.drawable.cgm_ic_alarm_state_on
    }
}
