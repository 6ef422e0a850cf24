/*
 * Bundles the callbacks, starting screen and animations that a caller supplies to launch the alarm
 * settings flow.
 */
package com.meldalio.cgm.feature.settings.alarms

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.cgm.common.settings.CgmSettingsScreen

/**
 * Only a Glucose deeplink changes the first screen shown, and any other value opens the overview.
 */
data class CgmAlarmsSettingsArgs(
    val onClosed: () -> Unit,
    val onNightLowOnboarding: () -> Unit,
    val onSave: () -> Unit,
    val deeplink: CgmSettingsScreen.Alarms = CgmSettingsScreen.Alarms.Overview,
    val enterAnimation: Animation = Animation.FORWARD,
    val exitAnimation: Animation = Animation.BACKWARD,
) : DestinationArgs
