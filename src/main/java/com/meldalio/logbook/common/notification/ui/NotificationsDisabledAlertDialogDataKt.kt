/*
 * Describes and shows the bottom-sheet alert telling the user that notifications are off, with one
 * primary button leading to phone settings. The builder only assembles dialog data around a click
 * action supplied by the caller. The activity extension makes that action launch the notification
 * settings intent and shows the dialog in the activity.
 */
package com.meldalio.logbook.common.notification.ui

import androidx.fragment.app.FragmentActivity
import com.meldalio.logbook.common.strings.R
import com.meldalio.notification.api.ChannelId
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.image
import com.meldalio.ui.components.dialog.alert.layoutStyle
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title

internal fun buildNotificationsDisabledAlertDialogData(
    message: CharSequence,
    onShowSettingsClicked: () -> Unit,
) = buildAlertDialog {
    layoutStyle(AlertDialogData.LayoutStyle.BottomSheet())
    // The sheet can be dismissed without going to settings.
    cancelable(true)
    title(R.string.allowNotifications)
    message(message)
    image(com.meldalio.logbook.common.notification.R.drawable.enable_notifications)
    primaryButton(
        R.string.phoneSettings,
    ) { onShowSettingsClicked() }
}

/**
 * With no channel the button opens app-level settings; with a channel it opens that channel's
 * page.
 */
internal fun FragmentActivity.showNotificationsDisabledAlert(
    message: CharSequence,
    channelId: ChannelId? = null,
) = buildNotificationsDisabledAlertDialogData(message) {
        startActivity(notificationSystemSettingsIntent(channelId))
    }
    .showIn(this)
