/*
 * A channel plays either the default sound or a raw resource.
 */
package com.meldalio.notification.api

import java.io.Serializable

sealed class ChannelSound : Serializable {
    data object Default : ChannelSound()
    data class Custom(val rawResource: Int) : ChannelSound()
}
