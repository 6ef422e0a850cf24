/*
 * Builds the detail-screen value for an activity entry by turning each raw field into display
 * text. The activity type, duration and intensity each go to their own injected formatter.
 * Description passes through unchanged. A non-null verifier name is wrapped in a Verification, and
 * a null one leaves verification null.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter

import com.meldalio.logbook.common.activity.ActivityIntensity
import com.meldalio.logbook.common.activity.ActivityIntensityFormatter
import com.meldalio.logbook.common.activity.ActivityType
import com.meldalio.logbook.common.activity.ActivityTypeFormatter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import java.time.Duration

class ActivityConverter(
    private val durationFormatter: TimeFormatter,
    private val activityTypeFormatter: ActivityTypeFormatter,
    private val intensityFormatter: ActivityIntensityFormatter,
    private val resourceProvider: ResourceProvider,
) {
    /**
     * A null intensity or description is passed through as null rather than replaced with
     * placeholder text.
     */
    fun toActivityDetailValue(
        activityType: ActivityType,
        duration: Duration,
        intensity: ActivityIntensity?,
        description: String?,
        verifiedBy: String?,
    ): LogEntryDetailValue.Activity {
        return LogEntryDetailValue.Activity(
            formattedActivityType = format(activityType),
            description = description,
            formattedDuration = format(duration),
            formattedActivityIntensity = format(intensity),
            verification = verifiedBy?.let { LogEntryDetailValue.Verification(it) }
        )
    }

    private fun format(activityType: ActivityType) = activityTypeFormatter.formatActivityType(activityType)
    /**
     * Uses the SpecificTime duration style, the same style the activity-duration converter uses.
     */
    private fun format(duration: Duration) =
        durationFormatter.formatDuration(duration, FormattingStyle.DurationFormattingStyle.SpecificTime)
    private fun format(intensity: ActivityIntensity?): String? {
        return intensity?.let {
            // The denominator is the number of ActivityIntensity entries, so adding an entry
            // changes every rendered scale. With five entries and value 3 the text reads "3/5 "
            // followed by the label. Digits are formatted with the resource provider's locale.
            val intensityLabel = intensityFormatter.formatActivityIntensity(it)
            // e.g. "3/5 <intensity name>"
            String.format(
                resourceProvider.locale,
                "%d/%d %s",
                it.value,
                ActivityIntensity.entries.size,
                intensityLabel
            )
        }
    }
}
