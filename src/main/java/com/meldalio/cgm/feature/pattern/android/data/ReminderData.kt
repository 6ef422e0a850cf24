/*
 * Carries a pattern reminder's on/off state, an optional scheduled time and a repeat setting
 * through a Parcel, writing and reading the fields in the same order.
 */
package com.meldalio.cgm.feature.pattern.android.data

import android.os.Parcel
import android.os.Parcelable

import com.meldalio.cgm.common.connector.pattern.api.PatternRepeatDays

import java.time.OffsetDateTime

data class ReminderData(
    val isReminderSet: Boolean,
    val scheduledTimestamp: OffsetDateTime?,
    val repeatDays: PatternRepeatDays,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is stored as an int, 1 for true and 0 for false. On reading, any nonzero
        // value counts as true.
        dest.writeInt(if (isReminderSet) 1 else 0)
        dest.writeSerializable(scheduledTimestamp)
        // The repeat setting is stored by its enum name. On reading, valueOf throws
        // IllegalArgumentException if the name matches no PatternRepeatDays constant.
        dest.writeString(repeatDays.name)
    }

    companion object CREATOR : Parcelable.Creator<ReminderData> {
        override fun createFromParcel(parcel: Parcel): ReminderData {
            return ReminderData(
                isReminderSet = parcel.readInt() != 0,
                scheduledTimestamp = parcel.readSerializable() as OffsetDateTime?,
                repeatDays = PatternRepeatDays.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ReminderData?> {
            return arrayOfNulls(size)
        }
    }
}
