/*
 * Keeps channel groups and standalone channels in memory and finds a channel by id, searching all
 * groups' channels before the standalone ones.
 */
package com.meldalio.notification.android.internal

import com.meldalio.notification.android.api.IChannelRegistry
import com.meldalio.notification.api.ChannelData
import com.meldalio.notification.api.ChannelGroupData
import com.meldalio.notification.api.ChannelId

@Deprecated("Will be removed when minTargetSdk is increased to 26")
class PreOreoChannelRegistry: IChannelRegistry {
    private val groups: MutableList<ChannelGroupData> = mutableListOf()
    private val channels: MutableList<ChannelData> = mutableListOf()

    override fun findChannel(channel: ChannelId): ChannelData? {
        for (group in groups) {
            val channels = group.channels
            val data = channels.firstOrNull { it.channelId.id == channel.id }
            if (data != null) return data
        }
        // This channels is the field again, as the loop's shadowing local is out of scope here;
        // the result is null if nothing matches.
        return channels.firstOrNull { it.channelId.id == channel.id }
    }

    override suspend fun registerChannel(channel: ChannelData) {
        // Appends without deduplication, so among repeated ids in one list the earliest added
        // entry is the one found.
        channels.add(channel)
    }

    override suspend fun registerGroup(group: ChannelGroupData) {
        groups.add(group)
    }
}
