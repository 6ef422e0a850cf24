/*
 * Builds the glucose alarm dependencies: a profile store backed by the CGM settings provider, and
 * a launcher for notification policy settings.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucosealarms

import android.content.Context
import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.policy.DefaultNotificationPolicySettingsLauncher
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.policy.NotificationPolicySettingsLauncher

class GlucoseAlarmsModule {

    /**
     * Constructs a new GlucoseAlarmProfileStore on every call, passing the settings provider by
     * name.
     */
    fun providesAlarmProfileStore(cgmSettingsProvider: CgmSettingsProvider): GlucoseAlarmProfileStore =
        GlucoseAlarmProfileStore(cgmSettingsProvider = cgmSettingsProvider)

    /**
     * Exposes the default launcher through the NotificationPolicySettingsLauncher interface.
     */
    fun providesNotificationPolicySettingsLauncher(
        context: Context,
    ): NotificationPolicySettingsLauncher = DefaultNotificationPolicySettingsLauncher(context = context)
}
