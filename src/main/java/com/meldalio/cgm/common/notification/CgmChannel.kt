/*
 * Defines the fixed set of CGM notification channels as singleton objects of a sealed class. Each
 * object passes two constant strings to the constructor, and the id property joins them into its
 * ChannelId. CgmChannelKt gathers these objects into sets, and cancelAllByChannels walks one of
 * those sets to cancel every channel.
 */
package com.meldalio.cgm.common.notification

import com.meldalio.notification.api.ChannelId

/**
 * Notification channel of the CGM feature. The channel id is the prefix followed by the channel name.
 */
sealed class CgmChannel(
    private val channelIdPrefix: String,
    private val channelId: String,
) : ChannelId {
    /**
     * The id is recomputed on every read by plain concatenation with no separator. For example,
     * ValueAndTrend yields "BBBVALUE_AND_TREND", so editing either part changes the resulting id.
     */
    override val id: String
        get() = channelIdPrefix + channelId

    /**
     * As data objects, these get a toString equal to their object name and type-based equals, and
     * the sealed parent lets a when over them be exhaustive.
     */
    data object ValueAndTrend : CgmChannel(channelIdPrefix = "BBB", channelId = "VALUE_AND_TREND")
    data object HighAlarm : CgmChannel(channelIdPrefix = "DDD", channelId = "ALARM_HIGH")
    data object LowSoonAlarm : CgmChannel(channelIdPrefix = "DDF", channelId = "ALARM_LOW_SOON")
    data object LowAlarm : CgmChannel(channelIdPrefix = "DDH", channelId = "ALARM_LOW")
    data object VeryLowAlarm : CgmChannel(channelIdPrefix = "DDJ", channelId = "ALARM_LOW_VERY")
    data object NightLow : CgmChannel(channelIdPrefix = "FFF", channelId = "NIGHT_LOW")
    data object ConnectionLostAlarm : CgmChannel(channelIdPrefix = "HHH", channelId = "CONNECTION_LOST")
    data object SessionEndingSoonReminders : CgmChannel(channelIdPrefix = "JJJ", channelId = "SESSION_ENDING")
    data object SensorErrors : CgmChannel(channelIdPrefix = "LLL", channelId = "SENSOR")
    data object Patterns : CgmChannel(channelIdPrefix = "NNN", channelId = "PATTERNS")
    data object Calibrations : CgmChannel(channelIdPrefix = "PPP", channelId = "CALIBRATIONS")
}
