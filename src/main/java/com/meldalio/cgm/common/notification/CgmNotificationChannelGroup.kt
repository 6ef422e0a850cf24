/*
 * A singleton ChannelGroupId with a constant id, so every reference shares one group.
 */
package com.meldalio.cgm.common.notification

import com.meldalio.notification.api.ChannelGroupId

object CgmNotificationChannelGroup : ChannelGroupId {
    override val id: String = "MY_CGM"
}
