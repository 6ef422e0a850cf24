/*
 * Builds the header state for the latest CGM reading: the formatted glucose value, a text and
 * background colour pair chosen by glucose zone, and extra styling once the reading is outdated.
 * The reading's age is compared against the outdated threshold. For an outdated reading, the whole
 * minutes past that threshold, capped at four, become a factor that adds a time-ago caption,
 * lowers alpha and raises blur. A fresh reading gets no caption, full alpha and no blur.
 */
package com.meldalio.logbook.feature.home.ui.header

import androidx.annotation.ColorRes
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter
import com.meldalio.logbook.common.measurement.glucose.logic.GlucoseConcentrationZoneDetector
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmEntry
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import com.meldalio.logbook.feature.home.ui.Properties
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.extensions.timeAgo
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import javax.inject.Inject
import kotlin.math.min
import java.time.Duration

internal class RefreshCgmNowUseCase @Inject constructor(
    private val bloodGlucoseFormatter: GlucoseConcentrationUserFormatter,
    private val glucoseConcentrationZoneDetector: GlucoseConcentrationZoneDetector,
    private val timeFormatter: TimeFormatter
) {

    operator fun invoke(cgmEntry: CgmEntry): HeaderViewModel.CgmNowState {
        val timeSinceLastCgmValue = Duration.between(cgmEntry.dateTime, CurrentTime.getNowZonedDateTime())
        // The comparison is inclusive, so a reading exactly at the threshold already counts as
        // outdated, with a factor of 0.
        val cgmIsOutdated = timeSinceLastCgmValue >= Properties.CGM_OUTDATED_THRESHOLD

        // Computed for every reading, but it is read only in the outdated branches below, because
        // for a fresh reading the subtraction makes it negative.
        val blurAndAlphaFactor = timeSinceLastCgmValue.calculateBlurAndAlphaFactor()
        val zone = glucoseConcentrationZoneDetector.getGlucoseZone(cgmEntry.value)
        val colors = zone.getColors()
        return HeaderViewModel.CgmNowState(
            bloodGlucoseText = " ${bloodGlucoseFormatter.formatCgmValue(cgmEntry.value)} ",
            timeText = if (cgmIsOutdated) {
                // Only an outdated reading gets a caption; a fresh one passes null.
                timeFormatter.formatDuration(
                    cgmEntry.dateTime.timeAgo,
                    FormattingStyle.DurationFormattingStyle.TimeAgo
                )
            } else {
                null
            },
            textColorRes = colors.textColor,
            backgroundColorRes = colors.backgroundColor,
            alphaPercentage = if (cgmIsOutdated) {
                // Fades from 0.55 at the threshold down to 0.45 at four or more minutes past it.
                blurAndAlphaFactor.calculateAlphaPercentage()
            } else {
                1f
            },
            blurRadiusDp = if (cgmIsOutdated) {
                blurAndAlphaFactor.calculateBlurRadius()
            } else {
                0f
            }
        )
    }

    /**
     * ABOVE_TARGET and HYPER use a white background with coloured text, while HYPO, BELOW_TARGET and in-range fill
     * the background.
     */
    private fun GlucoseConcentrationZone.getColors() = when (this) {
        // UNKNOWN shares the white background of the high zones but uses a neutral text colour.
        GlucoseConcentrationZone.UNKNOWN -> Colors(
            textColor = R.color.mytwilight,
            backgroundColor = R.color.mywhite
        )
        GlucoseConcentrationZone.HYPO -> Colors(
            textColor = R.color.mywhite,
            backgroundColor = R.color.cgm_red
        )
        GlucoseConcentrationZone.BELOW_TARGET -> Colors(
            textColor = R.color.mywhite,
            backgroundColor = R.color.cgm_orange
        )
        GlucoseConcentrationZone.IN_TARGET_RANGE -> Colors(
            textColor = R.color.mywhite,
            backgroundColor = R.color.cgm_green
        )
        GlucoseConcentrationZone.ABOVE_TARGET -> Colors(
            textColor = R.color.cgm_orange,
            backgroundColor = R.color.mywhite
        )
        GlucoseConcentrationZone.HYPER -> Colors(
            textColor = R.color.cgm_red,
            backgroundColor = R.color.mywhite
        )
    }

    // the more time has passed since the last CGM value, the more the background is blurred
    // and the more transparent the background gets
    private fun Duration.calculateBlurAndAlphaFactor(): Int {
        val minutesOverOutdatedDuration = this - Properties.CGM_OUTDATED_THRESHOLD
        // toMinutes truncates, so a reading 2 min 59 s past the threshold gives 2.
        val minutesOverOutdated = minutesOverOutdatedDuration.toMinutes().toInt()
        // The cap keeps alpha from dropping below 0.45 and blur from growing past 5 dp.
        return min(minutesOverOutdated, MAX_MINUTES_OVER_OUTDATED)
    }

    private fun Int.calculateAlphaPercentage(): Float {
        // With a factor of 2, the alpha is 0.55 - 2 × 0.025 = 0.5.
        val captionDecreasePercentage = this * ALPHA_STEPS
        return STARTING_ALPHA - captionDecreasePercentage
    }

    private fun Int.calculateBlurRadius(): Float {
        // With a factor of 2, the blur is 4 + 2 × 0.25 = 4.5 dp.
        val blurIncreaseDp = this * BLUR_STEPS_DP
        return STARTING_BLUR_RADIUS_DP + blurIncreaseDp
    }

    /**
     * Holds the colour resource IDs for the zone that getColors picked.
     */
    private data class Colors(
        @param:ColorRes
        val textColor: Int,
        @param:ColorRes
        val backgroundColor: Int
    )

    private companion object {
        /**
         * Caps the minute factor, which bounds both the alpha and the blur ranges.
         */
        private const val MAX_MINUTES_OVER_OUTDATED = 4

        // the text background alpha of an outdated value starts from this value
        private const val STARTING_ALPHA = 0.55f
        // the text background alpha decreasing steps
        private const val ALPHA_STEPS = 0.025f

        // the blur radius initially starts from this value, in Dp
        private const val STARTING_BLUR_RADIUS_DP = 4f
        // the blur radius increasing steps, in Dp
        private const val BLUR_STEPS_DP = 0.25f
    }
}
