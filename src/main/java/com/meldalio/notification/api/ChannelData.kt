/*
 * Holds the settings of one notification channel as a serializable value. Its setters are
 * internal, so code outside the module changes it only through the builder extensions. Equality
 * and hashing cover the id and all eight settings.
 */
package com.meldalio.notification.api

import java.io.Serializable

@Suppress("DataClassDefaultValues")
class ChannelData internal constructor(val channelId: ChannelId) : Serializable {
    var bypassDnd: Boolean = false
        internal set

    var vibrationEnabled: Boolean = false
        internal set

    /**
     * Left empty here, and buildNotificationChannel rejects a blank name, so every channel block
     * must call name().
     */
    var name: String = ""
        internal set

    var description: String = ""
        internal set

    var badgeIconEnabled: Boolean = true
        internal set

    var importance: ChannelImportance = ChannelImportance.HIGH
        internal set

    var lightsEnabled: Boolean = true
        internal set

    var channelSound: ChannelSound = ChannelSound.Default
        internal set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This requires an exact class match rather than an is-check, so only ChannelData
        // instances can compare equal.
        if (other?.javaClass != ChannelData::class.java) return false

        other as ChannelData

        if (channelId != other.channelId) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (badgeIconEnabled != other.badgeIconEnabled) return false
        if (importance != other.importance) return false
        if (vibrationEnabled != other.vibrationEnabled) return false
        if (lightsEnabled != other.lightsEnabled) return false
        if (channelSound != other.channelSound) return false
        if (bypassDnd != other.bypassDnd) return false

        return true
    }

    /**
     * Folds in the same nine fields that equals compares, multiplying by 31 at each step, so equal
     * channels always hash alike.
     */
    override fun hashCode(): Int {
        var result = channelId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + badgeIconEnabled.hashCode()
        result = 31 * result + importance.hashCode()
        result = 31 * result + vibrationEnabled.hashCode()
        result = 31 * result + lightsEnabled.hashCode()
        result = 31 * result + channelSound.hashCode()
        result = 31 * result + bypassDnd.hashCode()

        return result
    }
}
