/*
 * Models three kinds of pattern occurrence as Parcelable subclasses of one sealed type: a timed
 * nutrition entry with tags, a timed activity with an optional value, and a dated glucose entry
 * holding PatternEvent ranges. Each subclass writes its fields in a fixed order, and its CREATOR
 * reads them back in that same order, so a field change must be made in both places.
 */
package com.meldalio.cgm.feature.pattern.android.data

import android.os.Parcel
import android.os.Parcelable

import java.time.LocalDate
import java.time.OffsetDateTime

sealed class PatternOccurrence : Parcelable {
    data class Nutrition(
        val timestamp: OffsetDateTime,
        val tags: List<String>,
    ) : PatternOccurrence() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(timestamp)
            dest.writeStringList(tags)
        }

        companion object CREATOR : Parcelable.Creator<Nutrition> {
            /**
             * Reads the timestamp first, then the tag list. The non-null assertion relies on
             * writeToParcel writing the non-null tags list.
             */
            override fun createFromParcel(parcel: Parcel): Nutrition {
                return Nutrition(
                    timestamp = parcel.readSerializable() as OffsetDateTime,
                    tags = parcel.createStringArrayList()!!,
                )
            }

            override fun newArray(size: Int): Array<Nutrition?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Activity(
        val timestamp: OffsetDateTime,
        val activityId: String,
        val tirFluctuation: Double? = null
    ) : PatternOccurrence() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(timestamp)
            dest.writeString(activityId)
            // A presence flag comes before the optional value so the reader knows whether a double
            // follows. For example, null writes only 0, while 2.5 writes 1 and then 2.5.
            dest.writeInt(if (tirFluctuation != null) 1 else 0)
            tirFluctuation?.let { dest.writeDouble(it) }
        }

        companion object CREATOR : Parcelable.Creator<Activity> {
            override fun createFromParcel(parcel: Parcel): Activity {
                return Activity(
                    timestamp = parcel.readSerializable() as OffsetDateTime,
                    activityId = parcel.readString()!!,
                    tirFluctuation = if (parcel.readInt() == 0) null else parcel.readDouble(),
                )
            }

            override fun newArray(size: Int): Array<Activity?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Glucose(
        val date: LocalDate,
        val events: List<PatternEvent>,
    ) : PatternOccurrence() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(date)
            // The count goes first so the reader knows how many event records follow. Events are
            // written inline with no class header, so the reader must call PatternEvent.CREATOR
            // directly.
            dest.writeInt(events.size)
            events.forEach { it.writeToParcel(dest, flags) }
        }

        companion object CREATOR : Parcelable.Creator<Glucose> {
            override fun createFromParcel(parcel: Parcel): Glucose {
                return Glucose(
                    date = parcel.readSerializable() as LocalDate,
                    events = parcel.readInt().let { count ->
                        buildList(count) {
                            // Reads exactly count events in order. A count of 0 leaves the list
                            // empty and consumes nothing more.
                            repeat(count) {
                                add((PatternEvent.CREATOR.createFromParcel(parcel)))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Glucose?> {
                return arrayOfNulls(size)
            }
        }
    }
}
