/*
 * Describes the x axis of a pattern graph as a list of hour lines, either spread over an absolute
 * detection time frame or placed around an occurrence with a span before and after it. Absolute
 * axes come only from create, which steps from a start offset by a fixed distance and keeps
 * positions below the frame's total duration. Each variant parcels its own fields, then the line
 * count, then each HourLine, and its CREATOR reads them back in that same order, so the writer and
 * reader must change together. Two preset relative axes cover the time after a meal and an
 * activity.
 */
package com.meldalio.cgm.feature.pattern.android.data

import android.os.Parcel
import android.os.Parcelable
import com.meldalio.cgm.common.strings.R
import java.time.Duration

sealed interface GraphTimeAxis : Parcelable {

    val hourLines: List<HourLine>

    /**
     * Makes copy as private as the constructor, so outside code gets instances only from create or
     * CREATOR and cannot pair a time frame with unrelated lines.
     */
    @ConsistentCopyVisibility
    data class Absolute private constructor(
        val timeFrame: DetectionTimeFrame,
        override val hourLines: List<HourLine>,
    ) : GraphTimeAxis {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            timeFrame.writeToParcel(dest, flags)
            dest.writeInt(hourLines.size)
            for (line in hourLines) {
                line.writeToParcel(dest, flags)
            }
        }

        internal companion object {
            fun create(
                timeFrame: DetectionTimeFrame,
                hourLinePositions: HourLinePositions,
            ): Absolute {
                // Example: startOffset 1 h, distance 2 h and totalDuration 6 h give lines at 1 h,
                // 3 h and 5 h, and 7 h ends the sequence. A start at or past the total duration
                // gives an empty list. The sequence ends only because each step moves the position
                // forward.
                return generateSequence(hourLinePositions.startOffset) {
                    it + hourLinePositions.distance
                }
                    .takeWhile { it < timeFrame.totalDuration }
                    .map { HourLine(position = it) }
                    .toList()
                    .let { Absolute(timeFrame, it) }
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Absolute> {
                override fun createFromParcel(parcel: Parcel): Absolute {
                    // The time frame comes first because writeToParcel writes it before the line
                    // count.
                    val timeFrame = DetectionTimeFrame.CREATOR.createFromParcel(parcel)
                    val size = parcel.readInt()
                    // The count written before the lines sets the list capacity and how many lines
                    // are read.
                    val hourLines = ArrayList<HourLine>(size)
                    repeat(size) {
                        hourLines.add(HourLine.CREATOR.createFromParcel(parcel))
                    }
                    return Absolute(
                        timeFrame = timeFrame,
                        hourLines = hourLines
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<Absolute>(size)
            }
        }
    }

    data class RelativeToOccurrence(
        val preOffset: Duration,
        val postOffset: Duration,
        override val hourLines: List<HourLine>,
    ) : GraphTimeAxis {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Durations travel as Serializable and are cast back to Duration in CREATOR.
            dest.writeSerializable(preOffset)
            dest.writeSerializable(postOffset)
            dest.writeInt(hourLines.size)
            for (line in hourLines) {
                line.writeToParcel(dest, flags)
            }
        }

        internal companion object {
            @JvmField
            @Suppress("DEPRECATION")
            val CREATOR = object : Parcelable.Creator<RelativeToOccurrence> {
                override fun createFromParcel(parcel: Parcel): RelativeToOccurrence {
                    val preOffset = parcel.readSerializable() as Duration
                    val postOffset = parcel.readSerializable() as Duration
                    val size = parcel.readInt()
                    val hourLines = ArrayList<HourLine>(size)
                    repeat(size) {
                        hourLines.add(HourLine.CREATOR.createFromParcel(parcel))
                    }

                    return RelativeToOccurrence(
                        preOffset = preOffset,
                        postOffset = postOffset,
                        hourLines = hourLines,
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<RelativeToOccurrence>(size)
            }
        }
    }

    companion object {
        /**
         * The three-hour window after a meal, plus a 30-minute margin on each side of the graph.
         */
        private val POSTPRANDIAL_WINDOW = Duration.ofHours(3)

        private val POSTPRANDIAL_GRAPH_OFFSET = Duration.ofMinutes(30)

        /**
         * Pre-offset 30 min and post-offset 3 h 30 min; lines at the meal, labelled, and at 1, 2
         * and 3 hours after it.
         */
        internal val NutritionPostprandial = RelativeToOccurrence(
            preOffset = POSTPRANDIAL_GRAPH_OFFSET,
            postOffset = POSTPRANDIAL_WINDOW + POSTPRANDIAL_GRAPH_OFFSET,
            hourLines = listOf(
                HourLine(Duration.ZERO, R.string.CGM_meal),
                HourLine(Duration.ofHours(1)),
                HourLine(Duration.ofHours(2)),
                HourLine(Duration.ofHours(3)),
            ),
        )

        /**
         * Spans 3 hours before to 5 hours after the start, with lines every two hours from −2 h to
         * 4 h and only the zero line labelled.
         */
        internal val ActivityDefault = RelativeToOccurrence(
            preOffset = Duration.ofHours(3),
            postOffset = Duration.ofHours(5),
            hourLines = listOf(
                HourLine(Duration.ofHours(-2)),
                HourLine(Duration.ZERO, R.string.CGM_patternsActivityGraph_startLabel),
                HourLine(Duration.ofHours(2)),
                HourLine(Duration.ofHours(4)),
            )
        )
    }
}
