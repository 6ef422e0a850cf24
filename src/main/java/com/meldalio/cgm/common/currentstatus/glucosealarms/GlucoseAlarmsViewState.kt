/*
 * Describes the three alarm status states shown by GlucoseAlarmsView, each with a fixed icon
 * drawable; the sealed hierarchy lets when checks cover every case.
 */
package com.meldalio.cgm.common.currentstatus.glucosealarms

import androidx.annotation.DrawableRes
import com.meldalio.cgm.common.currentstatus.R

sealed interface GlucoseAlarmsViewState {
    @get:DrawableRes
    val icon: Int

    data object PermissionsNotAllowed : GlucoseAlarmsViewState {
        @get:DrawableRes
        override val icon: Int
            get() = R.drawable.cgm_ic_alarm_state_error
    }

    data object NoActiveProfile : GlucoseAlarmsViewState {
        @get:DrawableRes
        override val icon: Int
            get() = R.drawable.cgm_ic_alarm_state_off
    }

    /**
     * Thresholds arrive already formatted as text, so the view only displays them.
     */
    data class ActiveProfile(
        val highValue: CharSequence,
        val lowValue: CharSequence,
    ) : GlucoseAlarmsViewState {
        @get:DrawableRes
        override val icon: Int
            get() = R.drawable.cgm_ic_alarm_state_on
    }
}
