/*
 * Builds a channel group by running a configuration block in which addChannel builds, checks and
 * appends each channel. A channel that fails its check throws inside the block, and the finished
 * group is checked before it is returned.
 */
package com.meldalio.notification.api

fun ChannelGroupData.addChannel(channelId: ChannelId, func: ChannelData.() -> Unit): ChannelGroupData {
    channels.add(buildNotificationChannel(channelId, func))
    return this
}

fun buildNotificationChannelGroup(
    groupId: ChannelGroupId,
    func: ChannelGroupData.() -> Unit,
): ChannelGroupData {
    val channelGroup =
        ChannelGroupData(groupId).apply(func)
    require(channelGroup.groupId.id.isNotBlank() && channelGroup.name.isNotBlank()) {
        "Notification channel group id and description can't be blank for ${groupId::class.java.simpleName}"
    }
    // Even after the id and name pass, a group with no channels fails here with
    // IllegalArgumentException.
    require(channelGroup.channels.isNotEmpty()) {
        "Notification channel group ${groupId::class.java.simpleName} has no channels. Please add at least one channel."
    }
    return channelGroup
}

/**
 * Pass a name for the channel group.
 *
 */
fun ChannelGroupData.name(name: String) = apply { this.name = name }
