/*
 * Implements NotificationChannelCreator by forwarding to a registerCgmChannels function that takes
 * the held ResourceProvider.
 */
package com.meldalio.cgm.common.notification

import com.meldalio.resources.tools.ResourceProvider

class DefaultNotificationChannelCreator(
    private val resourceProvider: ResourceProvider,
) : NotificationChannelCreator {

    override suspend fun registerCgmChannels() = registerCgmChannels(resourceProvider)
}
