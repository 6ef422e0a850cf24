/*
 * Maps each SettingsDestination to a function that builds the Intent for the matching Android
 * Settings screen.
 */
package com.meldalio.cgm.common.dnd.navigation

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.cgm.common.dnd.SettingsDestination

class SettingsIntentFactoryProvider {
    /**
     * Because the when is an expression, it must cover every SettingsDestination value; each
     * returned lambda ignores both its Context and its args.
     */
    fun getIntentFactory(
        settingsDestination: SettingsDestination
    ): (
        context: Context,
        args: EmptyDestinationArgs
    ) -> Intent = when (settingsDestination) {
        SettingsDestination.DND_PERMISSION_SETTINGS
            -> { _, _ -> Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS) }
        SettingsDestination.SYSTEM_SETTINGS
            -> { _, _ -> Intent(Settings.ACTION_SETTINGS) }
    }
}
