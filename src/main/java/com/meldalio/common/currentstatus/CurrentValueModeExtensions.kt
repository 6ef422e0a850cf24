/*
 * Maps each Mode to its display string through string resources; for a TherapyExpected mode, the
 * string also includes the time remaining until its at value.
 */
package com.meldalio.common.currentstatus

import com.meldalio.cgm.common.entity.cgm.Mode
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.common.timeformatter.RemainingDurationFormatter
import com.meldalio.resources.tools.ResourceProvider

fun Mode.toFormattedString(
    remainingDurationFormatter: RemainingDurationFormatter,
    resourceProvider: ResourceProvider,
) = when (val mode = this) {
    is Mode.TherapyExpected ->
        resourceProvider.getString(
            R.string.CGM_therapyModeIn,
            remainingDurationFormatter.formatRemainingTime(mode.at),
        )
    Mode.Therapy -> resourceProvider.getString(R.string.CGM_therapyMode)
    Mode.Trend -> resourceProvider.getString(R.string.CGM_trendMode)
    // The empty string lets CgmModeView set its text with no special case before it hides itself.
    Mode.Unknown -> ""
}
