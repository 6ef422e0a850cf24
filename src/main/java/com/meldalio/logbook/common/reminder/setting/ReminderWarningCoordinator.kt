/*
 * Shows a full-screen warning that alarms and reminders are disabled, then finishes this
 * coordinator once the warning is resolved. The warning can be resolved in two ways: the user
 * dismisses it or opens phone settings, or the use case's flow emits false. Both paths call
 * args.onReminderWarningResolved and then location.finish.
 */
package com.meldalio.logbook.common.reminder.setting

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.logbook.common.resources.styles.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageView
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ReminderWarningCoordinator(
    private val resourceProvider: ResourceProvider,
    private val shouldShowReminderSettingWarning: ShouldShowReminderSettingWarningUseCase,
) : Coordinator<ReminderWarningArgs>() {

    override fun onStart() {
        goToReminderWarning()

        // Resolve once the warning is no longer needed.
        location.activeScope.launch {
            // first suspends until the flow emits false and skips any true values before it; the
            // callback and finish run only after that.
            shouldShowReminderSettingWarning()
                .first { shouldShowWarning -> !shouldShowWarning }

            args.onReminderWarningResolved()

            location.finish()
        }
    }

    private fun goToReminderWarning() {
        // If the navigator is not ACTIVE, no message view is opened, but the coroutine started in
        // onStart still waits on the flow.
        if (navigator.location.state != Location.State.ACTIVE) {
            return
        }

        navigator.goTo(
            destination = MessageView,
            location = AssumableFutureLocation(),
            args = buildMessageViewArgs {
                warningType(R.style.Spring_FullScreenDialogTheme_Warning)
                toolbarWithCloseIcon(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.warning_title))
                track("alarmsAndRemindersDisabled")
                content {
                    headline(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.alarmsReminders))
                    primaryBody(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.alarmsReminders_newMeasurement))
                    image(com.meldalio.logbook.common.reminder.R.drawable.disabled_reminder_setting_warning)
                }
                events {
                    primaryButton {
                        text(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.openPhoneSettings))

                        track("openPhoneSettings")

                        // Opening settings counts as closing the warning: the system settings
                        // destination is requested first, then the same close handling runs.
                        onClick {
                            navigator.goTo(RemindersAndAlarmsSystemSettingDestination)
                            onWarningClosed()
                        }
                    }

                    // The toolbar close icon goes through the same handler as the primary button.
                    onClose(::onWarningClosed)
                }
            }
        )
    }

    /**
     * The use case is told the screen was seen before the caller is notified and the location
     * finishes.
     */
    private fun onWarningClosed() {
        shouldShowReminderSettingWarning.userHasSeenWarningScreen()

        args.onReminderWarningResolved()

        location.finish()
    }
}
