/*
 * Maps a boundary to availability: a null boundary means not determined, a start means a previous
 * point exists, and no start means no more data.
 */
package com.meldalio.dawn.sync

import com.quanoto.rmf.dawn.PreviousDataPointAvailability

fun BoundaryInformation?.toPreviousDataPointAvailability(): PreviousDataPointAvailability = when {
    this == null -> PreviousDataPointAvailability.NotDetermined
    this.previousDataPointStart != null -> PreviousDataPointAvailability.Previous(this.previousDataPointStart)
    else -> PreviousDataPointAvailability.NoMoreDataAvailable
}
