/*
 * Shorthands that register channel and group data through ChannelRegistry, which needs init first.
 */
package com.meldalio.notification.android

import com.meldalio.notification.api.ChannelData
import com.meldalio.notification.api.ChannelGroupData

suspend fun ChannelData.register() {
    ChannelRegistry.registerChannel(this)
}

suspend fun ChannelGroupData.register() {
    ChannelRegistry.registerGroup(this)
}
