/*
 * Shows a full-screen warning about using the account on several devices and handles the user's
 * acknowledgement. onStart navigates to the message view with arguments built by a chain of
 * builder extensions. buildData sets the theme, toolbar and tracking, then hands content and
 * events to buildContent and buildEvents. buildEvents configures its primary button through
 * buildPrimaryButton. Pressing that button marks the warning as seen, runs the caller's callback
 * and finishes this coordinator's location.
 */
package com.meldalio.logbook.common.multidevicedetection

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.logbook.common.multidevicedetection.usecase.ShouldShowMultiDeviceWarningUseCase
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.MessageViewButtonBuilder
import com.meldalio.ui.components.messageview.MessageViewContentBuilder
import com.meldalio.ui.components.messageview.MessageViewDataBuilder
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder
import com.meldalio.ui.components.messageview.navigation.MessageView
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

class MultiDeviceWarningCoordinator(
    private val resourceProvider: ResourceProvider,
    private val shouldShowMultiDeviceWarning: ShouldShowMultiDeviceWarningUseCase,
) : Coordinator<MultiDeviceWarningArgs>() {

    /**
     * Declared as an extension on the data builder so it can run inside buildMessageViewArgs while
     * still reaching the coordinator's resourceProvider.
     */
    private fun MessageViewDataBuilder.buildData() {
        warningType(com.meldalio.logbook.common.resources.styles.R.style.Spring_FullScreenDialogTheme_Warning)
        toolbarWithoutIcon(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.warning_title))
        track("InitialWarning")

        content {
            buildContent()
        }
        events {
            buildEvents()
        }
    }

    private fun MessageViewContentBuilder.buildContent() {
        headline(resourceProvider.getText(com.meldalio.logbook.common.strings.R.string.multideviceWarningTitle))
        primaryBody(resourceProvider.getText(com.meldalio.logbook.common.strings.R.string.multideviceWarningBody))
        image(R.drawable.multi_device_initial_warning)
    }

    private fun MessageViewEventsBuilder.buildEvents() {
        primaryButton {
            buildPrimaryButton()
        }
    }

    private fun MessageViewButtonBuilder.buildPrimaryButton() {
        text(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.understand_button))
        track("iUnderstand")
        onClick {
            onUserAcknowledged()
        }
    }

    /**
     * The warning is recorded as seen before the caller's callback runs, and the location is
     * finished only after both steps.
     */
    private fun onUserAcknowledged() {
        shouldShowMultiDeviceWarning.userHasSeenWarningScreen()
        args.onMultiDeviceWarningResolved.invoke()
        location.finish()
    }

    /**
     * The builder lambda applies buildData to produce the message view arguments, with an
     * AssumableFutureLocation as the target location.
     */
    override fun onStart() {
        navigator.goToInternal(
            MessageView,
            AssumableFutureLocation(),
            buildMessageViewArgs { buildData() }
        )
    }
}
