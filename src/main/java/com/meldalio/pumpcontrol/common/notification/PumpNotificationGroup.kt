/*
 * Channel group id under which the pump notification channels are grouped.
 */
package com.meldalio.pumpcontrol.common.notification

import com.meldalio.notification.api.ChannelGroupId

object PumpNotificationGroup : ChannelGroupId {
    override val id = "MY_PUMP"
}
