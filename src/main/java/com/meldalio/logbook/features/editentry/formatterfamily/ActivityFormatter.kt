/*
 * Formats and parses the activity duration of the entry being edited, for display on a log-entry
 * tile. On the read side, the entry's activityDuration is taken as whole seconds and rendered
 * through TextUtil.getDurationString. On the write side, "hours:minutes" text is parsed into an
 * unverified LogValue that wraps a Duration. Colors, icon, label and unit come from Android
 * resources through the context handed to the base formatter, and points are delegated to
 * pointsHelper with predefined activities turned off.
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context

import com.meldalio.android.util.TextUtil
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.colors.R

import java.time.Duration

class ActivityFormatter(context: Context) : BaseLogEntryTileFormatter(context) {
    /**
     * Null when there is no entry, no duration or no value; the Duration's seconds are narrowed to
     * Int.
     */
    private val activityDurationInSeconds: Int?
        get() {
            return editableEntry
                ?.activityDuration
                ?.value
                ?.seconds
                ?.toInt()
        }

    override fun getPoints(validator: Validator): Int {
        return pointsHelper.getActivityPoints(validator, isPreDefinedActivitiesEnabled = false)
    }

    override val tileValueUnit: String
        get() = context.getString(com.meldalio.logbook.common.strings.R.string.hours_and_minutes_duration_units)

    override var tileValueAsString: String?
        get() {
            val seconds = activityDurationInSeconds
            if (seconds != null) {
                return TextUtil.getDurationString(seconds)
            }
            return null
        }
        set(sValue) {
            // Null, empty or colon-free text clears the stored duration instead of being parsed.
            if (sValue == null || sValue.isEmpty() || !sValue.contains(":")) {
                editableEntry?.activityDuration = null
                return
            }

            // Only the first two parts are read, so "1:30" gives hours 1 and minutes 30; an empty
            // or non-numeric part, as in "1:" or "a:5", throws NumberFormatException, which the
            // catch below handles.
            val splittedNumbers = sValue.split(":")
            try {
                val hours = splittedNumbers[0].toInt()
                val minutes = splittedNumbers[1].toInt()
                // Example: "1:30" gives (1 * 60 + 30) * 60 = 5400 seconds.
                val seconds = (hours * MINUTES_PER_HOUR + minutes) * SECONDS_PER_MINUTE

                // A zero total such as "0:00" is stored as no duration rather than as a
                // zero-length value.
                if (seconds == 0) {
                    editableEntry?.activityDuration = null
                    return
                }
                val duration = Duration.ofSeconds(seconds.toLong())
                editableEntry?.activityDuration = LogValue(
                    duration,
                    VerificationState.Unverified,
                    null,
                    false,
                )
            } catch (e: NumberFormatException) {
                // A parse failure is reported as non-fatal, and the duration is cleared rather
                // than left at its previous value.
                Log.logNonFatalCrash(e, "Error while parsing activity duration")
                editableEntry?.activityDuration = null
            }
        }

    override val tileValueAboveAsString: String
        get() {
            val seconds = activityDurationInSeconds
            if (seconds != null) {
                return TextUtil.getDurationString(seconds)!!
            }

            // A dash is shown above the tile while no duration is set.
            return "-"
        }

    override val tileValueBelowAsString: String?
        get() = null

    override val valueColorFromValue: Int
        get() = context.getColor(R.color.myactivityshade)

    override val highContrastValueAndUnitColor: Int
        get() = context.getColor(R.color.myactivitynight)

    override val tileDescription: String
        get() = context.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameActivity)

    override val tileShape: Int
        get() = com.meldalio.logbook.features.editentry.R.drawable.ic_activity

    override val defaultTileShapeColor: Int
        get() = context.getColor(R.color.myactivityshade)

    override val attributeName: String
        get() = "exerciseDuration"

    companion object {
        private const val MINUTES_PER_HOUR = 60
        private const val SECONDS_PER_MINUTE = 60
    }
}
