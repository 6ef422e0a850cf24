/*
 * Defines the app's notification channels. Each channel's id joins a sorting prefix and a
 * serialized name, and parse maps a serialized name back to its channel.
 */
package com.meldalio.logbook.common.notification

import com.meldalio.notification.api.ChannelId

enum class LogbookNotificationChannel(private val channelPrefixForSorting: String, internal val serializedName: String) : ChannelId
{
    // Be sure to add a unique channel "ChannelPrefixForSorting" to keep the notification channels nicely sorted in the system settings
    Therapy("BBB", "THERAPY"),
    LiveStatus("BEE", "LIVE_STATUS"),
    Reminders("CCC", "REMINDERS"),
    Messaging("DDD", "MESSAGING"),
    General("EEE", "GENERAL"),
    Connections("FFF", "CONNECTIONS"),
    ForegroundServices("FFI", "FOREGROUND_SERVICES"),
    Settings("GGG", "SETTINGS"),
    Promotions("HHH", "PROMOTIONS"),
    Tips("III", "TIPS"),
    Challenges("JJJ", "CHALLENGES"),
    ReportExport("RRR", "REPORT_EXPORT");

    // For example, Therapy's id is BBBTHERAPY. Changing either part changes the id that the system
    // looks up.
    override val id: String = channelPrefixForSorting + serializedName

    companion object
    {

        fun parse(input: String?): LogbookNotificationChannel
        {
            // Matching against serializedName ignores case: "therapy" yields Therapy. Null, empty
            // or unknown input makes first throw, and runCatching turns that into General.
            val groupName = (input ?: "").uppercase()
            return runCatching {
                LogbookNotificationChannel.entries.first {
                    it.serializedName == groupName
                }
            }
                .getOrDefault(General)
        }
    }
}
