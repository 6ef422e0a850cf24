/*
 * Declares an internal injection component for the glucose alarm onboarding views, restating both
 * of the injector's view overloads.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.glucose

import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.GlucoseAlarmsViewInjector
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views.EditAlarmSettingsView
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views.EditTimeBlockView

internal interface GlucoseAlarmsViewComponent : GlucoseAlarmsViewInjector {
    /**
     * Each overload is abstract here; an implementing component performs the injection for that
     * one view type.
     */
    override fun inject(view: EditAlarmSettingsView)

    override fun inject(view: EditTimeBlockView)
}
