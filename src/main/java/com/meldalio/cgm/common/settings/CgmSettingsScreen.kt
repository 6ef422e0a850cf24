/*
 * A closed set of settings screens: a top overview, plus an alarms group with its own overview and
 * glucose screens.
 */
package com.meldalio.cgm.common.settings

@Suppress("unused")
sealed interface CgmSettingsScreen {
    data object Overview : CgmSettingsScreen

    sealed interface Alarms : CgmSettingsScreen {
        data object Overview : Alarms
        data object Glucose : Alarms
    }

}
