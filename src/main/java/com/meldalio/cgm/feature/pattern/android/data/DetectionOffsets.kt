/*
 * Holds a start and an end Duration and flattens them into an Android Parcel. The hour-based
 * constructor is a shortcut for building both values, and writeToParcel and CREATOR must handle
 * the fields in the same order.
 */
package com.meldalio.cgm.feature.pattern.android.data

import android.os.Parcel
import android.os.Parcelable
import java.time.Duration

data class DetectionOffsets(
    val startOffset: Duration,
    val endOffset: Duration,
) : Parcelable {

    /**
     * Takes whole hours, so arguments 2 and 1 give offsets of 2h and 1h.
     */
    constructor(startOffsetInHours: Long, endOffsetInHours: Long) : this(
        Duration.ofHours(startOffsetInHours),
        Duration.ofHours(endOffsetInHours),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // startOffset goes first because createFromParcel reads it first.
        parcel.writeSerializable(startOffset)
        parcel.writeSerializable(endOffset)
    }

    companion object CREATOR : Parcelable.Creator<DetectionOffsets> {
        override fun createFromParcel(parcel: Parcel) = DetectionOffsets(
            parcel.readSerializable() as Duration,
            parcel.readSerializable() as Duration,
        )

        override fun newArray(size: Int): Array<DetectionOffsets?> = arrayOfNulls(size)
    }
}
