/*
 * Converts epoch counts into threeten-backport Instant and ZonedDateTime values; each function is
 * deprecated, with ReplaceWith hints naming the extension-based replacement.
 */
package com.meldalio.time.core

import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

object MsDateTimeUtils {
    @Deprecated(
        "Use Long.epochSecondAsInstant instead",
        ReplaceWith("epochInSeconds.epochSecondAsInstant", "com.meldalio.time.core.extensions.epochSecondAsInstant")
    )
    /**
     * Epoch seconds map straight onto an Instant, so 60 yields 1970-01-01T00:01:00Z.
     */
    public fun createInstant(epochInSeconds: Long): Instant {
        val instant = Instant.ofEpochSecond(epochInSeconds)
        return instant
    }

    @Deprecated(
        "Use Long.epochMilliAsInstant instead",
        ReplaceWith("epochInMillis.epochMilliAsInstant", "com.meldalio.time.core.extensions.epochMilliAsInstant")
    )
    /**
     * Milliseconds are split into seconds and nanos, so 1500 yields 1.5 seconds past the epoch.
     */
    public fun createInstantMillis(epochInMillis: Long): Instant {
        val instant = Instant.ofEpochMilli(epochInMillis)
        return instant
    }

    @Deprecated(
        // The replaceWith only works, when there is no static import.
        "Use Instant.withZoneOffsetInSeconds instead. ReplaceWith only works, when there is no static import",
        ReplaceWith(
            "epochInSeconds.epochSecondAsInstant.withZoneOffsetInSeconds(offsetInSeconds)",
            "com.meldalio.time.core.extensions.epochSecondAsInstant",
            "com.meldalio.time.core.extensions.withZoneOffsetInSeconds"
        )
    )
    public fun createZonedDateTime(epochInSeconds: Long, offsetInSeconds: Int): ZonedDateTime {
        // Builds the instant through createInstant and pins a fixed offset, so offset 3600 shows
        // epoch 0 as 01:00+01:00; ZoneOffset rejects offsets beyond ±18 hours.
        val time = ZonedDateTime.ofInstant(createInstant(epochInSeconds), ZoneOffset.ofTotalSeconds(offsetInSeconds))
        return time
    }
}
