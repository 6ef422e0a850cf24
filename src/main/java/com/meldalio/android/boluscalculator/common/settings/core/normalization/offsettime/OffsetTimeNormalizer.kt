/*
 * Cuts an offset time down to a new active duration, but only when the duration really changed and
 * is now shorter than the offset.
 */
package com.meldalio.android.boluscalculator.common.settings.core.normalization.offsettime

class OffsetTimeNormalizer {
    fun normalize(
        offsetTimeInMins: Short?,
        oldActiveDurationMins: Short?,
        newActiveDurationMins: Short?,
    ): Short? {
        if(offsetTimeInMins == null || newActiveDurationMins == null) return null

        // A null old duration counts as no change, so the offset is kept as is.
        val value = if(oldActiveDurationMins != null &&
                oldActiveDurationMins != newActiveDurationMins &&
                newActiveDurationMins < offsetTimeInMins) {
            newActiveDurationMins
        } else {
            offsetTimeInMins
        }

        return value
    }
}
