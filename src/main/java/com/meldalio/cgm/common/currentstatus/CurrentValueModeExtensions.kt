/*
 * Turns a CGM mode into its on-screen label by looking up a localized string through the resource
 * provider.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.strings.R as CgmStrings
import com.meldalio.cgm.common.timeformatter.RemainingDurationFormatter
import com.meldalio.resources.tools.ResourceProvider

internal fun Mode.toFormattedString(
    remainingDurationFormatter: RemainingDurationFormatter,
    resourceProvider: ResourceProvider,
): String {
    // TherapyExpected fills the string's placeholder with the time left until mode.at, while
    // Unknown yields an empty string rather than a resource.
    return when (val mode = this) {
        is Mode.TherapyExpected ->
            resourceProvider.getString(
                CgmStrings.string.CGM_therapyModeIn,
                remainingDurationFormatter.formatRemainingTime(mode.at),
            )

        Mode.Therapy -> resourceProvider.getString(CgmStrings.string.CGM_therapyMode)
        Mode.Trend -> resourceProvider.getString(CgmStrings.string.CGM_trendMode)
        Mode.Unknown -> ""
    }
}
