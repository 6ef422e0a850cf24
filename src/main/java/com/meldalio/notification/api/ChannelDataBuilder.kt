package com.meldalio.notification.api

/**
 * Any setting that func leaves alone keeps its default: HIGH importance, lights and badge on,
 * vibration off, default sound, no DND bypass.
 */
fun buildNotificationChannel(
    channelId: ChannelId,
    func: ChannelData.() -> Unit,
): ChannelData {
    // func runs first, so the check below sees the final values.
    val channelData = ChannelData(channelId).apply(func)
    // name defaults to "", so a block that never calls name() fails here with
    // IllegalArgumentException.
    require(channelData.channelId.id.isNotBlank() && channelData.name.isNotBlank()) {
        "Notification channel id and name can't be blank for ${channelId::class.java.simpleName}"
    }
    return channelData
}

/**
 * Pass a name for the channel.
 *
 */
fun ChannelData.name(name: String) = apply { this.name = name }

/**
 * Pass a description for the channel.
 *
 */
fun ChannelData.description(description: String) = apply { this.description = description }

/**
 * Pass an importance for the channel.
 *
 */
fun ChannelData.importance(importance: ChannelImportance) = apply { this.importance = importance }

/**
 * Enable lights for this channel.
 *
 */
fun ChannelData.enableLights() = apply { lightsEnabled = true }

/**
 * Disable lights for this channel.
 *
 */
fun ChannelData.disableLights() = apply { lightsEnabled = false }

/**
 * Enable vibration for this channel.
 *
 */
fun ChannelData.enableVibration() = apply { vibrationEnabled = true }

/**
 * Disable vibration for this channel.
 *
 */
fun ChannelData.disableVibration() = apply { vibrationEnabled = false }

/**
 * Enable badge icon for this channel.
 *
 */
fun ChannelData.enableBadgeIcon() = apply { badgeIconEnabled = true }

/**
 * Disable badge icon for this channel.
 *
 */
fun ChannelData.disableBadgeIcon() = apply { badgeIconEnabled = false }

/**
 * Pass a sound for this channel.
 *
 */
fun ChannelData.sound(sound: ChannelSound) = apply { channelSound = sound }

/**
 * Permit this channel to be able to bypass DND mode.
 *
 */
fun ChannelData.bypassDnd() = apply { bypassDnd = true }
