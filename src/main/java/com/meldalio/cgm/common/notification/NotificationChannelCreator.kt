/*
 * A suspending contract for registering the CGM channels, implemented by
 * DefaultNotificationChannelCreator.
 */
package com.meldalio.cgm.common.notification

interface NotificationChannelCreator {

    suspend fun registerCgmChannels()
}
