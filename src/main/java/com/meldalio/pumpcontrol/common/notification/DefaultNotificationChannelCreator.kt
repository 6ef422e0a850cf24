/*
 * Implements NotificationChannelCreator by delegating to the Context extension that builds and
 * registers the pump notification channels.
 */
package com.meldalio.pumpcontrol.common.notification

import android.content.Context

internal class DefaultNotificationChannelCreator(
    private val context: Context,
) : NotificationChannelCreator {
    override suspend fun registerPumpControlChannels() {
        context.registerPumpControlChannels()
    }
}
