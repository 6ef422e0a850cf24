/*
 * A vertical marker on the graph's x axis at a Duration position, with an optional string resource
 * as its label. Since an int can't be null in a parcel, the label is written as a 0 or 1 flag
 * followed by the value only when the flag is 1.
 */
package com.meldalio.cgm.feature.pattern.android.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import java.time.Duration

data class HourLine(
    /** The x-axis position. */
    val position: Duration,
    @StringRes
    val label: Int? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(position)
        if (label == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(label)
        }
    }

    companion object {
        @JvmField
        @Suppress("DEPRECATION")
        val CREATOR = object : Parcelable.Creator<HourLine> {
            // Named arguments are evaluated in source order, so the position is read before the
            // flag and the flag before the label, matching writeToParcel.
            override fun createFromParcel(parcel: Parcel) = HourLine(
                position = parcel.readSerializable() as Duration,
                label = if (parcel.readInt() == 0) null else parcel.readInt(),
            )

            override fun newArray(size: Int) = arrayOfNulls<HourLine>(size)
        }
    }
}
