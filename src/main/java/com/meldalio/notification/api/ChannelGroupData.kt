/*
 * Describes a named group of channels. The name is set only inside the module, while the channel
 * list is publicly mutable and is filled through addChannel.
 */
package com.meldalio.notification.api

import java.io.Serializable

@Suppress("DataClassDefaultValues")
class ChannelGroupData internal constructor(val groupId: ChannelGroupId) : Serializable {
    var name: String = ""
        internal set

    val channels: MutableList<ChannelData> = mutableListOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != ChannelGroupData::class.java) return false

        other as ChannelGroupData

        if (groupId != other.groupId) return false
        if (name != other.name) return false
        // List equality depends on order and uses ChannelData.equals, so the same channels added
        // in a different order make groups unequal.
        if (channels != other.channels) return false

        return true
    }

    override fun hashCode(): Int {
        var result = groupId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + channels.hashCode()
        return result
    }
}
