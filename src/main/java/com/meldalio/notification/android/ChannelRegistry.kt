/*
 * A process-wide singleton that forwards each call unchanged to the delegate set by init; any call
 * before init throws, because the delegate is lateinit.
 */
package com.meldalio.notification.android

import com.meldalio.notification.android.api.IChannelRegistry
import com.meldalio.notification.api.ChannelData
import com.meldalio.notification.api.ChannelGroupData
import com.meldalio.notification.api.ChannelId

object ChannelRegistry : IChannelRegistry {

    /**
     * Each init call replaces it, and every method reads it at call time.
     */
    private lateinit var delegate: IChannelRegistry

    @JvmStatic
    fun init(delegate: IChannelRegistry) {
        this.delegate = delegate
    }

    override fun findChannel(channel: ChannelId): ChannelData? {
        return delegate.findChannel(channel)
    }

    override suspend fun registerChannel(channel: ChannelData) {
        delegate.registerChannel(channel)
    }

    override suspend fun registerGroup(group: ChannelGroupData) {
        delegate.registerGroup(group)
    }
}
