/*
 * Declares an inject entry point for each of the two onboarding edit views, with the overload
 * chosen by the view's type.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding

import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views.EditAlarmSettingsView
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views.EditTimeBlockView

interface GlucoseAlarmsViewInjector {

    fun inject(view: EditAlarmSettingsView)

    fun inject(view: EditTimeBlockView)
}
