/*
 * Maps an edited entry's activity duration to the fields of a log-entry tile. The duration is
 * stored as a Duration inside a LogValue. Reading turns it into seconds for
 * TextUtil.getDurationString, and writing parses an "h:m" string into seconds. The
 * isPreDefinedActivitiesEnabled flag chooses the label, the icon and the points rule. All state
 * lives in the inherited editableEntry, so nothing is shown or stored until one is set.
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

class ActivityDurationFormatter(
    context: Context,
    private val isPreDefinedActivitiesEnabled: Boolean
) : BaseLogEntryTileFormatter(context) {

    companion object {
        private const val SECONDS_PER_MINUTE = 60
        private const val MINUTES_PER_HOUR = 60
    }

    override val attributeName: String
        get() = "exerciseDuration"
    override val tileDescription: String
        get() = if (isPreDefinedActivitiesEnabled)
            context.getString(com.meldalio.logbook.common.strings.R.string.duration)
        else
            context.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameActivity)

    override var tileValueAsString: String?
        get() {
            val totalSeconds = activityDurationInSeconds ?: return null
            return TextUtil.getDurationString(totalSeconds)
        }
    // Expects input in the form "hours:minutes"
    
        set(sValue) {
        // Empty text, or text without a colon, clears the duration instead of being parsed.
        if (sValue.isNullOrEmpty() || !sValue.contains(":")) {
            editableEntry?.activityDuration = null
        } else {
            // Only the first two parts are read, so in "1:2:3" the third part is ignored.
            val values = sValue.split(":")
            try {
                // Example: "1:30" gives 1 * 60 + 30 = 90 minutes, then 90 * 60 = 5400 seconds.
                var parsedValue = values[0].toInt()
                parsedValue = parsedValue * MINUTES_PER_HOUR + values[1].toInt()
                parsedValue *= SECONDS_PER_MINUTE

                // A total of zero, as from "0:00", clears the duration instead of storing a zero
                // value.
                if (parsedValue == 0) {
                    editableEntry?.activityDuration = null
                } else {
                    editableEntry?.activityDuration = LogValue(
                        Duration.ofSeconds(parsedValue.toLong()),
                        VerificationState.Unverified,
                        null,
                        false
                    )
                }
            } catch (e: NumberFormatException) {
                // Non-numeric parts land here, including an empty part as in "1:"; the duration is
                // then cleared.
                Log.logNonFatalCrash(e, "Error while parsing activity duration")

                editableEntry?.activityDuration = null
            }
        }
    }

    /**
     * Shows "-" when no duration is stored.
     */
    override val tileValueAboveAsString: String
        get() = activityDurationInSeconds?.let { TextUtil.getDurationString(it)!! } ?: "-"

    override val tileValueBelowAsString: String?
        get() = null

    override val tileValueUnit: String
        get() = context.getString(com.meldalio.logbook.common.strings.R.string.hours_and_minutes_duration_units)
    override val tileShape: Int
        get() = if (isPreDefinedActivitiesEnabled)
            com.meldalio.android.companion.R.drawable.ic_jello_time
        else com.meldalio.logbook.features.editentry.R.drawable.ic_activity

    override val defaultTileShapeColor
        get() = context.getColor(R.color.myactivityshade)

    override val valueColorFromValue
        get() = context.getColor(R.color.myactivityshade)

    override val highContrastValueAndUnitColor
        get() = context.getColor(R.color.myactivitynight)

    private val activityDurationInSeconds: Int?
        get() {
            val entry = editableEntry
            val activityDuration = entry?.activityDuration ?: return null
            // Whole seconds of the stored Duration, narrowed to Int; null when the LogValue holds
            // no Duration.
            return activityDuration.value?.seconds?.toInt()
        }

    override fun getPoints(validator: Validator): Int {
        // Uses the same flag that picks the label and icon.
        return pointsHelper.getActivityPoints(validator, isPreDefinedActivitiesEnabled)
    }
}
