/*
 * Builds lambdas that create Android Settings intents for this app's notification screens; the
 * Context is supplied only when a lambda runs, and the destination args are ignored.
 */
package com.meldalio.cgm.common.settings

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.notification.api.ChannelId

class NotificationSettingsIntentFactoryProvider {

    /**
     * Captures channelId now; the channel screen needs both the package extra and the channel id
     * extra.
     */
    fun getChannelNotificationIntentFactory(channelId: ChannelId): (Context, EmptyDestinationArgs) -> Intent =
        { context, _ ->
            Intent(
                Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
            ).apply {
                putExtra(
                    Settings.EXTRA_APP_PACKAGE,
                    context.packageName
                )
                putExtra(Settings.EXTRA_CHANNEL_ID, channelId.id)
            }
        }

    /**
     * Targets the app-wide notification screen, so only the package extra is set.
     */
    fun getGeneralNotificationIntentFactory(): (Context, EmptyDestinationArgs) -> Intent =
        { context, _ ->
            Intent(
                Settings.ACTION_APP_NOTIFICATION_SETTINGS
            ).apply {
                putExtra(
                    Settings.EXTRA_APP_PACKAGE,
                    context.packageName
                )
            }
        }
}
