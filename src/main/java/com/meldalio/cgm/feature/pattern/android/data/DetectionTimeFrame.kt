/*
 * Describes a daily window as a time of day plus a length, widened by startOffset before it and
 * endOffset after it. totalDuration and startOnDay compute the widened window. The four fields are
 * parcelled in constructor order, and CREATOR reads them back in that same order.
 */
package com.meldalio.cgm.feature.pattern.android.data

import android.os.Parcel
import android.os.Parcelable
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

data class DetectionTimeFrame(
    private val detectionStart: LocalTime = LocalTime.MIN,
    private val detectionLength: Duration = Duration.ofHours(1),
    private val startOffset: Duration = Duration.ZERO,
    private val endOffset: Duration = Duration.ZERO,
) : Parcelable {

    /**
     * Unpacks a DetectionOffsets into the two separate offset fields.
     */
    constructor(
        detectionStart: LocalTime,
        detectionLength: Duration,
        detectionOffsets: DetectionOffsets,
    ) : this(
        detectionStart,
        detectionLength,
        detectionOffsets.startOffset,
        detectionOffsets.endOffset,
    )

    /**
     * Example: a 1h length with a 2h start offset and a 1h end offset gives 4h.
     */
    val totalDuration: Duration get() = detectionLength + startOffset + endOffset

    /**
     * Moves back by startOffset, so a 06:00 start with a 2h offset begins at 04:00. With the
     * LocalTime.MIN default, any positive offset lands on the previous date.
     */
    fun startOnDay(date: LocalDate): LocalDateTime = date.atTime(detectionStart) - startOffset

    override fun describeContents(): Int = 0

    /**
     * If this order changes, createFromParcel will assign values to the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(detectionStart)
        parcel.writeSerializable(detectionLength)
        parcel.writeSerializable(startOffset)
        parcel.writeSerializable(endOffset)
    }

    companion object CREATOR : Parcelable.Creator<DetectionTimeFrame> {
        override fun createFromParcel(parcel: Parcel) = DetectionTimeFrame(
            parcel.readSerializable() as LocalTime,
            parcel.readSerializable() as Duration,
            parcel.readSerializable() as Duration,
            parcel.readSerializable() as Duration,
        )

        override fun newArray(size: Int): Array<DetectionTimeFrame?> = arrayOfNulls(size)
    }
}
