/*
 * Declares a single no-argument action with no return value; implementations decide how it runs.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.policy

interface NotificationPolicySettingsLauncher {

    fun launchNotificationPolicyAccessSettings()
}
