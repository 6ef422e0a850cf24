/*
 * Validates an entry's activity duration. Any typed text is accepted. A set duration must lie
 * between 1 second and 13 hours, and a missing one fails only when predefined activities are
 * enabled.
 */
package com.meldalio.android.domain.validators

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import java.time.Duration

internal class ActivityDurationValidator(
    entry: ReadonlyEntry?,
    private val isPreDefinedActivitiesEnabled: Boolean
) : BaseLogEntryItemValidator(entry) {
    override fun isAcceptableInput(text: CharSequence): Boolean {
        // Any text input is accepted
        return true
    }

    override fun isValid(): Boolean {
        val duration = entry?.activityDuration?.value

        return if (duration != null) {
            // The bounds are inclusive. 0 seconds fails, and 13 hours is 46,800 seconds, so 46,800
            // passes and 46,801 fails.
            duration.seconds in 1..MAX_ACTIVITY_DURATION_SECONDS
        } else {
            // a missing duration is only invalid when pre defined activities are enabled
            !isPreDefinedActivitiesEnabled
        }
    }

    override fun isValueSet(): Boolean {
        val duration = entry?.activityDuration?.value
        // A zero duration counts as unset, even though isValid rejects it.
        return duration != null && duration.seconds > 0L
    }

    companion object {
        private const val MAX_ACTIVITY_DURATION_SECONDS = 13 * 3600
    }
}
