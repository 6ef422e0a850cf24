/*
 * Handles a reminder being set in the entry editor. A positive value passes this listener, as its
 * own warning callback, to the multi-device usage detector. The detector can then call
 * showReminderWarning, which builds a centered full-screen warning message and shows it. Each of
 * the two buttons reports to the supplied callback whether the user asked not to see the warning
 * again, then closes the message.
 */
package com.meldalio.logbook.feature.editentry.timereminder

import com.meldalio.logbook.common.multidevicedetection.MultiDeviceUsageDetector
import com.meldalio.logbook.common.multidevicedetection.usecase.ReminderWarningConfirmationUseCase
import com.meldalio.logbook.common.resources.styles.R
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.logbook.feature.editentry.reminderwarning.R as ReminderWarningR
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.android.show
import com.meldalio.ui.components.messageview.api.MessageButtonData
import com.meldalio.ui.components.messageview.api.MessageData
import com.meldalio.ui.components.messageview.api.MessageType
import com.meldalio.ui.components.messageview.api.UserActionResponse
import javax.inject.Inject

internal class EditEntryReminderSetListener @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val multiDeviceDetector: MultiDeviceUsageDetector
) : ReminderSetListener, ReminderWarningConfirmationUseCase.ReminderWarningCallback {

    override fun onReminderSet(value: Int) {
        // Zero and negative values are ignored, so clearing a reminder never reaches the detector
        // from here.
        if (value > 0) {
            multiDeviceDetector.onReminderSet(this)
        }
    }

    /**
     * The acknowledgement callback is invoked only from the two button actions below: false from
     * OK and true from "don't show again".
     */
    override fun showReminderWarning(onUserAcknowledgedReminderWarning: (doNotShowAgain: Boolean) -> Unit) {
        val warningStyle = R.style.Spring_FullScreenDialogTheme_Warning_Centered

        // Each button action calls the callback first and then returns UserActionResponse.CLOSE,
        // so the message is dismissed after the choice is reported.
        MessageData(
            type = MessageType.WARNING,
            overrideStyle = warningStyle,
            title = resourceProvider.getString(StringsR.string.warning_title),
            headline = resourceProvider.getString(StringsR.string.reminderWarningHeader),
            flagName = "pediatricClaimReminderWarning",
            imageResourceId = ReminderWarningR.drawable.ic_pediatric_claim,
            text = resourceProvider.getString(StringsR.string.reminderWarningContent),
            hidesMessageViewOnOutsideTouch = true,
            primaryButton = MessageButtonData(
                title = resourceProvider.getString(StringsR.string.ok),
                buttonName = "pediatricClaimReminderWarning_ok",
                action = {
                    onUserAcknowledgedReminderWarning(false)
                    UserActionResponse.CLOSE
                }
            ),
            secondaryButton = MessageButtonData(
                title = resourceProvider.getString(StringsR.string.dontShowAgain),
                buttonName = "pediatricClaimReminderWarning_doNotShowAgain",
                action = {
                    onUserAcknowledgedReminderWarning(true)
                    UserActionResponse.CLOSE
                }
            )
        ).show()
    }
}
