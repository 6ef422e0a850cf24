/*
 * Supplies the glucose alarm state provider for the alarm indicator settings view by passing the
 * four given dependencies straight into DefaultGlucoseAlarmsStateProvider. Callers see the result
 * only through the GlucoseAlarmsStateProvider interface.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.indicator

import com.meldalio.cgm.common.currentstatus.glucosealarms.GlucoseAlarmsStateProvider
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.feature.settings.alarms.glucose.indicator.AlarmNotificationsEnablementFlowProvider
import com.meldalio.cgm.feature.settings.alarms.glucose.indicator.DefaultGlucoseAlarmsStateProvider
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider

class GlucoseAlarmsViewModule {

    /**
     * The module holds no state, and each call constructs a new instance, so any sharing depends
     * on how the caller scopes the result.
     */
    fun provideGlucoseAlarmsStateProvider(
        alarmNotificationsEnablementFlowProvider: AlarmNotificationsEnablementFlowProvider,
        cgmSettingsProvider: CgmSettingsProvider,
        glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
        resourceProvider: ResourceProvider,
    ): GlucoseAlarmsStateProvider = DefaultGlucoseAlarmsStateProvider(
        alarmNotificationsEnablementFlowProvider = alarmNotificationsEnablementFlowProvider,
        cgmSettingsProvider = cgmSettingsProvider,
        glucoseConcentrationFormatter = glucoseConcentrationFormatter,
        resourceProvider = resourceProvider,
    )
}
