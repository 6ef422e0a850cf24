package com.meldalio.android.boluscalculator.common.settings.core.normalization.actingtime

class ActingTimeNormalizer {

    fun normalize(
        oldActiveDurationMins: Short?,
        oldOffsetTimeInMins: Short?,
        newOffsetTimeInMins: Short?
    ): Short? {
        // Returns null whenever the old duration or the new offset is null, even if the old offset
        // is set.
        if (oldActiveDurationMins != null && newOffsetTimeInMins != null) {
            return if (oldOffsetTimeInMins == null || oldOffsetTimeInMins == newOffsetTimeInMins) {
                // Offset unchanged: keep the active duration
                oldActiveDurationMins
            } else {
                // If the new offset exceeds the active duration, use the new offset
                // rounded up to the next multiple of 15 minutes.
                // Otherwise keep the active duration.
                if (newOffsetTimeInMins > oldActiveDurationMins) {
                    val remainingTime = newOffsetTimeInMins % 15
                    if (remainingTime == 0) {
                        newOffsetTimeInMins
                    } else {
                        // Example: offset 50 leaves a remainder of 5, so 10 is added, giving 60.
                        val minToAdd = (15 - remainingTime)
                        (newOffsetTimeInMins + minToAdd).toShort()
                    }
                } else {
                    oldActiveDurationMins
                }
            }
        }
        return null
    }
}
