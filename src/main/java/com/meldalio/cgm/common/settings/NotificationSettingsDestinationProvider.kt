/*
 * Turns a NotificationSettingArgs choice into a navigation Destination by asking
 * NotificationSettingsIntentFactoryProvider for the matching intent factory and wrapping it.
 */
package com.meldalio.cgm.common.settings

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs

class NotificationSettingsDestinationProvider(
    private val notificationSettingsIntentFactoryProvider: NotificationSettingsIntentFactoryProvider,
) {
    fun getDestination(
        args: NotificationSettingArgs
    ): Destination<EmptyDestinationArgs> {
        // The when covers every subtype of the sealed class, so a new subtype will not compile
        // until it gets a branch here.
        val intentFactory = when (args) {
            NotificationSettingArgs.All -> notificationSettingsIntentFactoryProvider.getGeneralNotificationIntentFactory()
            is NotificationSettingArgs.Specific -> notificationSettingsIntentFactoryProvider.getChannelNotificationIntentFactory(
                args.channelId
            )
        }

        return Destination(intentFactory)
    }
}
