/*
 * Maps a CGM mode to the mode badge's state: visibility, label, icon and background. Known modes
 * take their label from toFormattedString, while Unknown hides the badge.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.timeformatter.RemainingDurationFormatter
import com.meldalio.resources.tools.ResourceProvider

class GenerateCgmModeViewStateUseCase(
    private val resourceProvider: ResourceProvider,
    private val remainingDurationFormatter: RemainingDurationFormatter,
) {
    /**
     * There is no else branch, so every Mode case has to be listed here.
     */
    operator fun invoke(mode: Mode): CgmModeView.State {
        return when (mode) {
            Mode.Trend -> {
                CgmModeView.State(
                    isVisible = true,
                    text = mode.toFormattedString(remainingDurationFormatter, resourceProvider),
                    compoundDrawableResource = R.drawable.cgm_ic_trend_mode,
                    backgroundDrawableResource = R.drawable.cgm_trend_bkg,
                )
            }

            is Mode.TherapyExpected,
            Mode.Therapy,
                -> {
                // TherapyExpected and Therapy share the therapy icon and background; only their
                // text differs, since TherapyExpected adds the remaining time.
                CgmModeView.State(
                    isVisible = true,
                    text = mode.toFormattedString(remainingDurationFormatter, resourceProvider),
                    compoundDrawableResource = R.drawable.cgm_ic_therapy_mode,
                    backgroundDrawableResource = R.drawable.cgm_therapy_bkg,
                )
            }

            // The badge is hidden with all fields null, so toFormattedString's empty string for
            // Unknown is never used here.
            Mode.Unknown -> {
                CgmModeView.State(
                    isVisible = false,
                    text = null,
                    compoundDrawableResource = null,
                    backgroundDrawableResource = null,
                )
            }
        }
    }
}
