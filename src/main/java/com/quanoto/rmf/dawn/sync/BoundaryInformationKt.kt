/*
 * Turns possibly missing boundary information into a three-way availability: a null receiver means
 * not determined, a start time means a previous point exists, and a null start means no more data.
 */
package com.quanoto.rmf.dawn.sync

import com.quanoto.rmf.dawn.PreviousDataPointAvailability

internal fun BoundaryInformation?.toPreviousDataPointAvailability(): PreviousDataPointAvailability {
    return when {
        this == null -> {
            PreviousDataPointAvailability.NotDetermined
        }

        this.previousDataPointStart != null -> {
            PreviousDataPointAvailability.Previous(this.previousDataPointStart)
        }

        else -> PreviousDataPointAvailability.NoMoreDataAvailable
    }
}
