/*
 * Abstraction for registering the pump control notification channels; implementations may suspend.
 */
package com.meldalio.pumpcontrol.common.notification

interface NotificationChannelCreator {
    suspend fun registerPumpControlChannels()
}
