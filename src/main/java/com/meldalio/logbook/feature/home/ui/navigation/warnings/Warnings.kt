/*
 * Builds two warning dialogs as MessageViewFactory values: a multi-device account warning and a
 * manual-time warning. Each public function passes the buildMessageView receiver to a private data
 * builder. That builder sets the warning type, the toolbar title and a tracking name, then hands
 * content and events to further helpers that fill in the headline, body, image and buttons.
 * PediatricMitigationStore is written only by the multi-device warning's secondary button, while
 * the manual-time button opens the system date settings.
 */
package com.meldalio.logbook.feature.home.ui.navigation.warnings

import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore
import com.meldalio.logbook.common.resources.styles.R
import com.meldalio.ui.components.messageview.MessageViewButtonBuilder
import com.meldalio.ui.components.messageview.MessageViewContentBuilder
import com.meldalio.ui.components.messageview.MessageViewDataBuilder
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder
import com.meldalio.ui.components.messageview.MessageViewFactory
import com.meldalio.ui.components.messageview.buildMessageView

fun createMultiDeviceAccountWarning(
    application: Application,
    pediatricMitigationStore: PediatricMitigationStore
): MessageViewFactory = buildMessageView {
    // `this` is the MessageViewDataBuilder receiver of buildMessageView, so the helper configures
    // the same builder the factory is made from.
    buildMultiDeviceData(application, pediatricMitigationStore, this)
}

fun createManualTimeWarning(
    context: Context
): MessageViewFactory = buildMessageView {
    buildManualTimeData(context, this)
}

private fun buildMultiDeviceData(
    application: Application,
    pediatricMitigationStore: PediatricMitigationStore,
    data: MessageViewDataBuilder
) {
    // Sets the warning look from a color resource, whereas the manual-time warning passes a theme
    // style through warningType instead.
    data.warningTypeWithColor(com.meldalio.resources.colors.R.color.mycarrotdark)
    data.toolbarWithCloseIcon(application.getString(com.meldalio.logbook.common.strings.R.string.warning_title))
    data.track("multi_device_account_card_warning")
    data.content { buildMultiDeviceContent(application, this) }
    data.events { buildMultiDeviceEvents(application, pediatricMitigationStore, this) }
}

private fun buildMultiDeviceContent(
    application: Application,
    contentBuilder: MessageViewContentBuilder
) {
    // getText returns a CharSequence, so any styling spans in these resources are kept; the
    // manual-time content uses getString, which yields plain text.
    contentBuilder.headline(application.getText(com.meldalio.logbook.common.strings.R.string.multideviceWarningTitle))
    contentBuilder.primaryBody(application.getText(com.meldalio.logbook.common.strings.R.string.multideviceWarningBody))
    contentBuilder.image(com.meldalio.logbook.common.multidevicedetection.R.drawable.multi_device_initial_warning)
}

private fun buildMultiDeviceEvents(
    application: Application,
    pediatricMitigationStore: PediatricMitigationStore,
    eventsBuilder: MessageViewEventsBuilder
) {
    eventsBuilder.primaryButton { buildOkButton(application, this) }
    eventsBuilder.secondaryButton { buildDoNotShowAgainButton(application, pediatricMitigationStore, this) }
    // Closing from the toolbar icon only dismisses, leaving the store unchanged, unlike the
    // secondary button.
    eventsBuilder.onCloseDismiss()
}

private fun buildOkButton(
    application: Application,
    builder: MessageViewButtonBuilder
) {
    builder.text(application.getString(com.meldalio.logbook.common.strings.R.string.ok))
    builder.track("ok")
    builder.onClickDismiss()
}

private fun buildDoNotShowAgainButton(
    application: Application,
    pediatricMitigationStore: PediatricMitigationStore,
    builder: MessageViewButtonBuilder
) {
    builder.text(application.getString(com.meldalio.logbook.common.strings.R.string.dontShowAgain))
    builder.track("do_not_show_again")
    // This function object goes to onClickDismiss, so pressing this button records true in the
    // store alongside the dismissal. This is the only place the file writes to the store.
    val onClickDismissFunction = object : () -> Unit {
        override fun invoke() {
            pediatricMitigationStore.setMultiDeviceAccountCardDismissed(true)
        }
    }
    builder.onClickDismiss(onClickDismissFunction)
}

private fun buildManualTimeData(
    context: Context,
    data: MessageViewDataBuilder
) {
    // A theme style resource selects the warning appearance here, in place of the color used by
    // the multi-device warning.
    data.warningType(R.style.Spring_FullScreenDialogTheme_Warning)
    data.toolbarWithCloseIcon(context.getString(com.meldalio.logbook.common.strings.R.string.warning_title))
    data.track("manual_time")
    data.content { buildManualTimeContent(context, this) }
    data.events { buildManualTimeEvents(context, this) }
}

private fun buildManualTimeContent(
    context: Context,
    contentBuilder: MessageViewContentBuilder
) {
    contentBuilder.headline(context.getString(com.meldalio.logbook.common.strings.R.string.turnOnAutomaticTime_headline))
    contentBuilder.primaryBody(context.getString(com.meldalio.logbook.common.strings.R.string.turnOnAutomaticTime_description))
    contentBuilder.image(com.meldalio.logbook.feature.home.ui.R.drawable.automaticdatetime_warning)
}

private fun buildManualTimeEvents(
    context: Context,
    eventsBuilder: MessageViewEventsBuilder
) {
    eventsBuilder.primaryButton { buildTimeSettingsButton(context, this) }
    // The manual-time warning has only a primary button, and closing from the toolbar icon just
    // dismisses.
    eventsBuilder.onCloseDismiss()
}

private fun buildTimeSettingsButton(
    context: Context,
    builder: MessageViewButtonBuilder
) {
    builder.text(context.getString(com.meldalio.logbook.common.strings.R.string.phoneSettings))
    builder.track("open_time_settings")
    // The lambda runs with the dismiss, so the dialog closes and the date settings screen opens
    // from the same tap.
    builder.onClickDismiss { openDateSettings(context) }
}

private fun openDateSettings(context: Context) {
    // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a non-Activity Context.
    // CLEAR_TASK, used together with it, clears any existing task before the settings screen
    // starts.
    val intent = Intent(Settings.ACTION_DATE_SETTINGS)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    context.startActivity(intent)
}
