/*
 * Builds the navigation arguments for the calibration error message screens. There is one public
 * method per error case: value too high, value too low, and a generic error. Each method supplies
 * only its own tracking name, headline, body text and image. The private buildMessageViewArgs
 * helper wraps that content in a frame shared by all three screens: the error theme, a toolbar
 * with a close icon, and two buttons. Callers pass the two click handlers, and the primary handler
 * also runs when the screen is closed.
 */
package com.meldalio.cgm.feature.calibration.message

import com.meldalio.cgm.common.styles.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.MessageViewDataBuilder
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

class CalibrationMessageViewProvider(
    private val resourceProvider: ResourceProvider,
) {

    /**
     * Uses the BGhigh info string as the body. The headline and image are the same as the other
     * two screens.
     */
    fun calibrationValueTooHigh(
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
    ): MessageViewArgs {
        // This three-argument call resolves to the private helper below. The helper adds the
        // shared toolbar and buttons around this block.
        return buildMessageViewArgs(primaryAction, secondaryAction) {
            // This event name is the only thing that tells the three screens apart in tracking, so
            // it should stay unique per screen.
            track("CGMGCCalibrationValueTooHigh", true)
            content {
                headline(resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_calibrationError_generic))
                primaryBody(resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_calibrationErrorInfo_BGhigh))
                image(com.meldalio.cgm.feature.calibration.R.drawable.cgm_ic_calibration_failed)
            }
        }
    }

    /**
     * The same screen as calibrationValueTooHigh, except for the tracking name and the BGlow body
     * string.
     */
    fun calibrationValueTooLow(
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
    ): MessageViewArgs {
        return buildMessageViewArgs(primaryAction, secondaryAction) {
            track("CGMGCCalibrationValueTooLow", true)
            content {
                headline(resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_calibrationError_generic))
                primaryBody(resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_calibrationErrorInfo_BGlow))
                image(com.meldalio.cgm.feature.calibration.R.drawable.cgm_ic_calibration_failed)
            }
        }
    }

    /**
     * The fallback screen, which uses the generic info string for the body.
     */
    fun calibrationGenericError(
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
    ): MessageViewArgs {
        return buildMessageViewArgs(primaryAction, secondaryAction) {
            track("CGMGCCalibrationGenericError", true)
            content {
                headline(resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_calibrationError_generic))
                primaryBody(resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_calibrationErrorInfo_generic))
                image(com.meldalio.cgm.feature.calibration.R.drawable.cgm_ic_calibration_failed)
            }
        }
    }

    /**
     * The contentBuilder lambda runs on the same builder, between the toolbar and the events
     * block. That way each screen only adds its tracking and content blocks.
     */
    private fun buildMessageViewArgs(
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        contentBuilder: MessageViewDataBuilder.() -> Unit,
    ): MessageViewArgs {
        // This single-lambda call matches the imported library builder, not this helper, because
        // the helper needs three parameters. It is therefore not recursive.
        return buildMessageViewArgs {
            errorType(R.style.CgmTheme_MessageView)
            toolbarWithCloseIcon(resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_calibrationError))
            // Applies the caller's tracking and content to the builder that already holds the
            // theme and toolbar.
            contentBuilder()
            events {
                primaryButton {
                    // The primary button is labelled with the calibrate-again string and wired to
                    // primaryAction.
                    text(resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_calibrateAgain))
                    onClick(primaryAction)
                }
                secondaryButton {
                    text(resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_cancel))
                    onClick(secondaryAction)
                }
                // Closing reuses primaryAction, so the close icon triggers the same handler as the
                // calibrate-again button, not the cancel handler.
                onClose(primaryAction)
            }
        }
    }

}
