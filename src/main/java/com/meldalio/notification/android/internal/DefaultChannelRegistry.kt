/*
 * Keeps an in-memory record of the notification channels and channel groups registered through it,
 * and mirrors each registration into the system through NotificationManagerCompat. Each register
 * call first appends the data to a local list, then converts it into platform NotificationChannel
 * or NotificationChannelGroup objects and creates them. findChannel reads only those local lists,
 * so it sees only what this instance registered.
 */
package com.meldalio.notification.android.internal

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import androidx.core.app.NotificationManagerCompat
import com.meldalio.notification.android.api.IChannelRegistry
import com.meldalio.notification.android.toUri
import com.meldalio.notification.api.ChannelData
import com.meldalio.notification.api.ChannelGroupData
import com.meldalio.notification.api.ChannelId
import com.meldalio.notification.api.ChannelImportance

internal class DefaultChannelRegistry(private val context: Context) : IChannelRegistry {

    private val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)
    /**
     * One shared attribute set goes with every channel sound, marking it as a notification event
     * on the notification stream.
     */
    private val defaultAudioAttributes = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
        .build()
    private val groups = mutableListOf<ChannelGroupData>()
    private val channels = mutableListOf<ChannelData>()


    /**
     * Maps each level one step lower on the platform scale, for example LOW becomes IMPORTANCE_MIN
     * and URGENT becomes IMPORTANCE_HIGH.
     */
    private fun ChannelImportance.toInt(): Int =
        when (this) {
            ChannelImportance.LOW -> NotificationManagerCompat.IMPORTANCE_MIN
            ChannelImportance.MEDIUM -> NotificationManagerCompat.IMPORTANCE_LOW
            ChannelImportance.HIGH -> NotificationManagerCompat.IMPORTANCE_DEFAULT
            ChannelImportance.URGENT -> NotificationManagerCompat.IMPORTANCE_HIGH
        }

    private suspend fun ChannelData.toNotificationChannel(): NotificationChannel =
        NotificationChannel(channelId.id, name, importance.toInt()).apply {
            description = this@toNotificationChannel.description
            enableLights(lightsEnabled)
            enableVibration(vibrationEnabled)
            setShowBadge(badgeIconEnabled)
            // Resolving the sound to a Uri needs the context and is the reason this conversion is
            // a suspend function.
            setSound(channelSound.toUri(context), defaultAudioAttributes)
            setBypassDnd(bypassDnd)
        }

    private fun ChannelGroupData.toNotificationChannelGroup() =
        NotificationChannelGroup(groupId.id, name)

    /**
     * Each channel of the group gets the group's id, so the system files it under that group.
     */
    private suspend fun ChannelGroupData.toNotificationChannels() = channels.map { it.toNotificationChannel().apply { group = this@toNotificationChannels.groupId.id } }

    /**
     * Channels inside groups are checked before standalone ones, and ids are compared as raw
     * strings. Registering an id twice keeps both entries, so the first match wins. Returns null
     * if nothing matches.
     */
    override fun findChannel(channel: ChannelId): ChannelData? {
        return groups
            .flatMap { it.channels 	}
            .firstOrNull { it.channelId.id == channel.id } ?:
        channels
            .firstOrNull { it.channelId.id == channel.id }
    }

    override suspend fun registerChannel(data: ChannelData) {
        channels.add(data)
        manager.createNotificationChannel(data.toNotificationChannel())
    }

    override suspend fun registerGroup(data: ChannelGroupData) {
        // The group itself is created before the channels that name it as their group.
        groups.add(data)
        manager.createNotificationChannelGroup(data.toNotificationChannelGroup())
        manager.createNotificationChannels(data.toNotificationChannels())
    }

}
