package com.meldalio.notification.api

import java.io.Serializable

/**
 * Unique identification for each notification channel.
 *
 */
interface ChannelId : Serializable {

    /**
     * Each channel requires a unique id.
     *
     */
    val id: String
}
