/*
 * Declares channel and channel-group registration as suspending calls, plus a synchronous channel
 * lookup by id that may return null.
 */
package com.meldalio.notification.android.api

import com.meldalio.notification.api.ChannelData
import com.meldalio.notification.api.ChannelGroupData
import com.meldalio.notification.api.ChannelId

interface IChannelRegistry {
    suspend fun registerChannel(channelData: ChannelData)
    fun findChannel(channel: ChannelId): ChannelData?
    suspend fun registerGroup(groupData: ChannelGroupData)
}
