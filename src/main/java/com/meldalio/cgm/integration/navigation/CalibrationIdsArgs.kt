/*
 * Navigation arguments hold calibration ids and a CGM id as plain strings, with a hand-written
 * Parcelable implementation. Typed ids are rebuilt from the strings on each property access.
 * writeToParcel and createFromParcel must keep the same field order: string list, string, int.
 */
package com.meldalio.cgm.integration.navigation

import android.os.Parcel
import android.os.Parcelable
import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.entity.cgm.CgmId
import java.util.UUID

data class CalibrationIdsArgs(
    val calibrationIdStrings: List<String>,
    val cgmIdString: String,
    val comingFromNotification: Boolean,
) : Parcelable {
    /**
     * A new list of wrappers is built on every get.
     */
    val calibrationIds: List<CgmCalibrationId>
        get() = calibrationIdStrings.map { CgmCalibrationId(it) }

    val cgmId: CgmId
        get() = CgmId(UUID.fromString(cgmIdString))

    /**
     * Compares the same three fields as the data class constructor.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CalibrationIdsArgs
        if (calibrationIdStrings != other.calibrationIdStrings) return false
        if (cgmIdString != other.cgmIdString) return false
        return comingFromNotification == other.comingFromNotification
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(calibrationIdStrings)
        dest.writeString(cgmIdString)
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero value.
        dest.writeInt(if (comingFromNotification) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CalibrationIdsArgs> {
        override fun createFromParcel(parcel: Parcel): CalibrationIdsArgs {
            // The !! operators throw if the parcel held null where a value was expected.
            return CalibrationIdsArgs(
                calibrationIdStrings = parcel.createStringArrayList()!!,
                cgmIdString = parcel.readString()!!,
                comingFromNotification = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CalibrationIdsArgs?> {
            return arrayOfNulls(size)
        }
    }
}
