/*
 * Renders an IDE preview of EnableNotificationView from a fixed, hand-built state, so the layout
 * can be checked without a running view model.
 */
package com.meldalio.logbook.common.notification.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.logbook.common.notification.navigation.EnableNotificationViewModel
import coroutines.AnnotatedText

@Preview
@Composable
private fun enableNotificationContent() = PreviewRobot {
    // The three sample notification types show how a list of several entries sits between header
    // and footer.
    val state = EnableNotificationViewModel.State(
        title = AnnotatedText("Allow notifications"),
        sentenceHeader = AnnotatedText("meldaLio can send you notifications so you don\u2019t miss important therapy information: "),
        notifications = listOf(
            AnnotatedText("Alerts and errors from connected devices"),
            AnnotatedText("Reminders"),
            AnnotatedText("Warnings about connection issues"),
        ),
        sentenceFooter = AnnotatedText("You can always change permissions from your device settings.")
    )
    // The empty onAction lambda ignores every action, so taps in the preview do nothing.
    EnableNotificationView(state = state, onAction = {})
}
