/*
 * Holds one dose read from a pen: its wall-clock time, pen clock seconds, units, status value and
 * sync time. It is Parcelable through writeToParcel and the CREATOR factory, so it can be passed
 * between Android components in a Bundle or Intent.
 */
package com.meldalio.logbook.feature.pen.ralnenex.core

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime

data class RalneNexDose(
    val time: OffsetDateTime,
    val secondsSinceInternalClockStart: Int,
    val units: Float,
    val penStatus: Int,
    val synchronizedDate: OffsetDateTime
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel. Both OffsetDateTime values go
     * through Java serialization.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(time)
        dest.writeInt(secondsSinceInternalClockStart)
        dest.writeFloat(units)
        dest.writeInt(penStatus)
        dest.writeSerializable(synchronizedDate)
    }

    class Creator : Parcelable.Creator<RalneNexDose> {
        override fun createFromParcel(parcel: Parcel) = RalneNexDose(
            parcel.readSerializable() as OffsetDateTime,
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readSerializable() as OffsetDateTime
        )

        override fun newArray(size: Int): Array<RalneNexDose?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RalneNexDose> = Creator()
    }
}
