package com.meldalio.notification.api

/**
 * Identifies a group of notification channels.
 *
 */
interface ChannelGroupId {

    /**
     * Each channel group requires a unique id.
     *
     */
    val id: String
}
