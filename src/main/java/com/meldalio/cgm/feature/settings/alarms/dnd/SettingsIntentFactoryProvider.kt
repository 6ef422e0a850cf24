/*
 * Maps a settings destination to a factory that builds an Intent opening the matching Android
 * settings screen: general system settings or notification policy access settings. Each factory
 * ignores its Context and args, so the Intent never depends on the caller.
 */
package com.meldalio.cgm.feature.settings.alarms.dnd

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs

class SettingsIntentFactoryProvider {
    fun getIntentFactory(settingsDestination: SettingsDestination):
            (Context, EmptyDestinationArgs) -> Intent =
        when (settingsDestination) {
            SettingsDestination.SYSTEM_SETTINGS -> ::systemSettingsIntent
            SettingsDestination.DND_PERMISSION_SETTINGS -> ::dndPermissionSettingsIntent
        }

    companion object {
        /**
         * Both parameters are kept only so the function reference fits the factory type, hence the
         * suppression.
         */
        @Suppress("unused_parameter")
        private fun systemSettingsIntent(
            context: Context,
            args: EmptyDestinationArgs
        ) = Intent(Settings.ACTION_SETTINGS)

        @Suppress("unused_parameter")
        private fun dndPermissionSettingsIntent(
            context: Context,
            args: EmptyDestinationArgs
        ) = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
    }
}
