/*
 * Separates the primary and secondary glucose alarm profiles, each object naming its own
 * edit-screen title string.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose

import androidx.annotation.StringRes
import com.meldalio.cgm.common.strings.R

sealed interface ProfileType {

    data object Primary : ProfileType {
        override val editProfileTitleRes: Int
            @StringRes get() = R.string.CGM_EditAlarms_Title
    }

    data object Secondary : ProfileType {
        override val editProfileTitleRes: Int
            @StringRes get() = R.string.CGM_EditAlarmsSecondary_Title
    }

    /**
     * Each object overrides this with a string resource id.
     */
    val editProfileTitleRes: Int
        @StringRes get
}
