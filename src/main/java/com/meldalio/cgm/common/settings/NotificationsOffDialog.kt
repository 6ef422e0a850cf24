/*
 * Builds the alert dialog shown when notifications are off: the dialog type supplies the message,
 * and the primary button passes the given settings args to the caller's onOpenSettings.
 */
package com.meldalio.cgm.common.settings

import com.meldalio.cgm.common.strings.R
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.layoutStyle
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.theme
import com.meldalio.ui.components.dialog.alert.title

fun buildNotificationsOffDialog(
    type: NotificationOffDialogType,
    notificationSettingArgs: NotificationSettingArgs,
    onOpenSettings: (NotificationSettingArgs) -> Unit,
    ) = buildAlertDialog {
    title(R.string.CGM_NotificationsOffCard_Title)
    message(type.description)
    layoutStyle(AlertDialogData.LayoutStyle.Dialog)
    // The args are captured when the dialog is built, so a click opens the screen chosen at that
    // time.
    primaryButton(
        textResource = R.string.CGM_PhoneSettings,
    ) { onOpenSettings(notificationSettingArgs) }
    secondaryButton(
        textResource = R.string.CGM_cancel,
        role = AlertDialogData.Button.Role.REGULAR
    )
    // The theme comes from the styles module's R, not from the strings R imported above.
    theme(com.meldalio.cgm.common.styles.R.style.CgmDialogTheme)
}
