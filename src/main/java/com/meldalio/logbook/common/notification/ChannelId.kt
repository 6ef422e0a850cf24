/*
 * Maps each channel key to a channel name made by prefixing a three-letter code to the constant's
 * name, so THERAPY yields "BBBTHERAPY".
 */
package com.meldalio.logbook.common.notification

@Deprecated("Use [LogbookNotificationChannel] and the com.meldalio.notification library.")
public enum class ChannelId(prefix: String) {
    THERAPY("BBB"),
    LIVE_STATUS("BEE"),
    REMINDERS("CCC"),
    MESSAGING("DDD"),
    GENERAL("EEE"),
    CONNECTIONS("FFF"),
    SETTINGS("GGG"),
    PROMOTIONS("HHH"),
    TIPS("III"),
    CHALLENGES("JJJ");

    public val channelName: String = "$prefix$name"

    public companion object {
        @JvmStatic
        public fun getChannelName(input: String?): String =
            try {
                // Null becomes empty and input is uppercased, so "reminders" matches REMINDERS;
                // empty or unknown input throws and falls back to GENERAL's name.
                valueOf((input ?: "").uppercase())
            } catch (e: IllegalArgumentException) {
                GENERAL
            }.channelName
    }
}
