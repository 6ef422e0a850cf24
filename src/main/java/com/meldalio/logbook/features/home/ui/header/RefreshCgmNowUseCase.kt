/*
 * Turns one CGM entry into the header's display state. It formats the value and picks text and
 * background colors from the entry's glucose zone. Once the entry is at least the outdated
 * threshold old, it adds a "time ago" label and fades and blurs the value more for each minute
 * past that threshold. invoke measures the elapsed time once and derives a single clamped factor
 * from it. The alpha and blur helpers both scale linearly from that factor.
 */
package com.meldalio.logbook.features.home.ui.header

import androidx.annotation.ColorRes
import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseUserFormatter
import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZone
import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZoneDetector
import com.meldalio.logbook.features.home.ui.Properties
import com.meldalio.logbook.features.home.ui.R
import com.meldalio.repos.cgm.CgmEntry
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.extensions.timeAgo
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.RelativeTimeFormatter
import javax.inject.Inject
import org.threeten.bp.Duration

class RefreshCgmNowUseCase @Inject constructor(
    private val bloodGlucoseFormatter: BloodGlucoseUserFormatter,
    private val bloodGlucoseZoneDetector: BloodGlucoseZoneDetector,
    private val relativeTimeFormatter: RelativeTimeFormatter
) {

    operator fun invoke(cgmEntry: CgmEntry): HeaderViewModel.CgmNowState {
        val timeSinceLastCgmValue = Duration.between(cgmEntry.dateTime, CurrentTime.getNowZonedDateTime())
        // The comparison is >=, so an entry exactly at the threshold already counts as outdated.
        val isLastCgmEntryOutdated = timeSinceLastCgmValue >= Properties.CGM_OUTDATED_THRESHOLD
        // This factor is computed even for fresh entries, where it comes out negative. The values
        // below only use it when the entry is outdated, and the fresh case falls back to full
        // opacity and no blur.
        val blurAndAlphaFactor = calculateBlurAndAlphaFactor(timeSinceLastCgmValue)

        val (textColor, backgroundColor) = getColors(
            bloodGlucoseZoneDetector.getGlucoseZone(cgmEntry.value)
        )

        // The formatted value is padded with one space on each side. The time label stays null
        // unless the entry is outdated.
        return HeaderViewModel.CgmNowState(" ${formatCgmValue(bloodGlucoseFormatter, cgmEntry.value)} ",
            if (isLastCgmEntryOutdated) relativeTimeFormatter.formatDuration(
                cgmEntry.dateTime.timeAgo,
                FormattingStyle.DurationFormattingStyle.TimeAgo
            ) else null,
            textColor,
            backgroundColor,
            if (isLastCgmEntryOutdated) calculateAlphaPercentage(blurAndAlphaFactor) else 1f,
            if (isLastCgmEntryOutdated) calculateBlurRadius(blurAndAlphaFactor) else 0f)
    }

    /**
     * High readings get colored text on white. Low readings and in-range readings get white text
     * on a colored background. NOT_SET falls back to a neutral text color on white.
     */
    private fun getColors(zone: BloodGlucoseZone) = when (zone) {
        BloodGlucoseZone.HYPER -> Colors(R.color.cgm_red, R.color.mywhite)
        BloodGlucoseZone.HIGH -> Colors(R.color.cgm_orange, R.color.mywhite)
        BloodGlucoseZone.IN_TARGET_RANGE -> Colors(R.color.mywhite, R.color.cgm_green)
        BloodGlucoseZone.LOW -> Colors(R.color.mywhite, R.color.cgm_orange)
        BloodGlucoseZone.HYPO -> Colors(R.color.mywhite, R.color.cgm_red)
        BloodGlucoseZone.NOT_SET -> Colors(R.color.mytwilight, R.color.mywhite)
    }

    /**
     * This is the number of whole minutes past the threshold, truncated by toMinutes and capped at
     * 4, with no lower bound. For example, threshold plus 2m30s gives 2, and threshold plus 10
     * minutes gives 4.
     */
    private fun calculateBlurAndAlphaFactor(timeSinceLastCgmValue: Duration) =
        timeSinceLastCgmValue
            .minus(Properties.CGM_OUTDATED_THRESHOLD)
            .toMinutes()
            .toInt()
            .coerceAtMost(MAX_MINUTES_OVER_OUTDATED)

    /**
     * A factor of 0 gives 0.55. A factor of 4 gives 0.55 - 4 × 0.025 = 0.45, the lowest alpha
     * reachable.
     */
    private fun calculateAlphaPercentage(blurAndAlphaFactor: Int) =
        STARTING_ALPHA - (blurAndAlphaFactor * ALPHA_STEPS)

    /**
     * A factor of 0 gives 4dp. A factor of 4 gives 4 + 4 × 0.25 = 5dp, the largest radius
     * reachable.
     */
    private fun calculateBlurRadius(blurAndAlphaFactor: Int) =
        STARTING_BLUR_RADIUS_DP + (blurAndAlphaFactor * BLUR_STEPS_DP)

    /**
     * These are color resource ids, not color values. invoke destructures them into text and
     * background.
     */
    private data class Colors(@ColorRes val textColor: Int, @ColorRes val backgroundColor: Int)

    private companion object {
        private const val STARTING_ALPHA = 0.55F
        private const val ALPHA_STEPS = 0.025F
        private const val STARTING_BLUR_RADIUS_DP = 4F
        private const val BLUR_STEPS_DP = 0.25F
        private const val MAX_MINUTES_OVER_OUTDATED = 4
    }
}
