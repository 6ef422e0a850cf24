/*
 * The start offset and spacing from which GraphTimeAxis.Absolute.create builds evenly spaced hour
 * lines. It is parcelled as two serialized Durations, start offset first and then distance, and
 * read back in the same order.
 */
package com.meldalio.cgm.feature.pattern.android.data

import android.os.Parcel
import android.os.Parcelable
import java.time.Duration

data class HourLinePositions(
    /** The offset of the first hour line. */
    val startOffset: Duration,
    /** The offset between the hour lines. Must be positive! */
    val distance: Duration,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(startOffset)
        dest.writeSerializable(distance)
    }

    companion object {
        @JvmField
        @Suppress("DEPRECATION")
        val CREATOR = object : Parcelable.Creator<HourLinePositions> {
            // Reading distance before startOffset would swap the two values, since both are plain
            // Durations.
            override fun createFromParcel(parcel: Parcel) = HourLinePositions(
                startOffset = parcel.readSerializable() as Duration,
                distance = parcel.readSerializable() as Duration,
            )

            override fun newArray(size: Int) = arrayOfNulls<HourLinePositions>(size)
        }
    }
}
