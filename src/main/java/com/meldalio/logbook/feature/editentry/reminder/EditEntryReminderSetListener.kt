/*
 * Shows a full-screen warning dialog when a reminder is set to a positive value and the
 * multi-device reminder warning use case says to show it. The dialog is built with the message
 * view builder and shown at once. OK, "don't show again" and the close icon all dismiss it. Only
 * "don't show again" records an acknowledgement in the pediatric mitigation store.
 */
package com.meldalio.logbook.feature.editentry.reminder

import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore
import com.meldalio.logbook.common.multidevicedetection.usecase.ShouldShowMultiDeviceReminderWarningUseCase
import com.meldalio.logbook.common.resources.styles.R
import com.meldalio.logbook.common.strings.R.string as Strings
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.buildMessageView
import com.meldalio.ui.components.messageview.android.createAndShow

public class EditEntryReminderSetListener(
    private val resourceProvider: ResourceProvider,
    private val shouldShowReminderWarning: ShouldShowMultiDeviceReminderWarningUseCase,
    private val pediatricMitigationStore: PediatricMitigationStore,
) : ReminderSetListener {

    override fun onReminderSet(value: Int) {
        // Zero or negative values never show the warning, and because of short-circuit evaluation
        // the use case is only asked for positive values.
        if (value > 0 && shouldShowReminderWarning()) {
            showReminderWarning()
        }
    }

    private fun showReminderWarning() {
        buildMessageView {
            warningType(R.style.Spring_FullScreenDialogTheme_Warning)
            toolbarWithCloseIcon(title = resourceProvider.getString(Strings.warning_title))
            track("pediatricClaimReminderWarning")
            content {
                headline(resourceProvider.getString(Strings.reminderWarningHeader))
                primaryBody(resourceProvider.getString(Strings.reminderWarningContent))
                image(com.meldalio.logbook.feature.editentry.R.drawable.ic_pediatric_claim)
            }
            events {
                primaryButton {
                    text(resourceProvider.getString(Strings.ok))
                    track("pediatricClaimReminderWarning_ok")
                    onClickDismiss()
                }
                secondaryButton {
                    text(resourceProvider.getString(Strings.dontShowAgain))
                    track("pediatricClaimReminderWarning_doNotShowAgain")
                    // The acknowledgement is recorded inside the dismiss callback, so OK and the
                    // close icon record nothing.
                    onClickDismiss {
                        pediatricMitigationStore.reminderWarningAcknowledged()
                    }
                }
                onCloseDismiss()
            }
        }
            .createAndShow()
    }
}
