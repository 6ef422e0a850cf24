/*
 * Holds a start and end time that can be passed through an Android Parcel. Because a Parcel is
 * read in sequence, writeToParcel and createFromParcel must handle the fields in the same order:
 * start, then end.
 */
package com.meldalio.cgm.feature.pattern.android.data

import android.os.Parcel
import android.os.Parcelable

import java.time.OffsetDateTime

data class PatternEvent(val start: OffsetDateTime, val end: OffsetDateTime) :
    Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each timestamp goes through Java serialization, so the reader casts each value back to
        // OffsetDateTime.
        dest.writeSerializable(start)
        dest.writeSerializable(end)
    }

    companion object CREATOR : Parcelable.Creator<PatternEvent> {
        override fun createFromParcel(parcel: Parcel): PatternEvent {
            return PatternEvent(
                start = parcel.readSerializable() as OffsetDateTime,
                end = parcel.readSerializable() as OffsetDateTime,
            )
        }

        override fun newArray(size: Int): Array<PatternEvent?> {
            return arrayOfNulls(size)
        }
    }
}
