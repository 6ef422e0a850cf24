/*
 * A test section, shown only in DEBUG builds, with two click items that post notifications through
 * the push notification handler. The first sends a fixed GoPro data map straight to the handler.
 * The second opens a chain of dialogs: the title dialog's Next button opens the message dialog,
 * and that dialog's Display button posts a generic notification with both texts. The click
 * lambda's receiver is passed on as the Fragment that hosts both dialogs. Every handler call is
 * launched in this instance's own scope on the io dispatcher.
 */
package com.meldalio.logbook.integration.notification

import androidx.fragment.app.Fragment
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.ui.components.dialog.textinput.TextInputDialogData
import com.meldalio.ui.components.dialog.textinput.buildTextInputDialog
import com.meldalio.ui.components.dialog.textinput.showIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class RemoteNotificationTestSection internal constructor(
    buildType: BuildType,
    dispatcherProvider: DispatcherProvider,
    private val logbookPushNotificationHandler: LogbookPushNotificationHandler,
) : TestSection {

    /**
     * The scope gets its own job, so launched work is not tied to the lifecycle of any fragment
     * that opened a dialog.
     */
    private val scope: CoroutineScope = CoroutineScope(dispatcherProvider.io)

    /**
     * Any BuildType other than DEBUG hides the section.
     */
    override val isVisible: Boolean = buildType == BuildType.DEBUG

    override val title: String = "Remote Notifications"

    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.Click(
            label = "Show GoProNotification",
            onClick = {
                scope.launch {
                    // The flags are passed as strings, so the alert flag is "true" rather than a
                    // Boolean, and the sponsor identifier is sent empty.
                    logbookPushNotificationHandler.displayGoProNotification(
                        data = mapOf(
                            "goProPushNotificationAlert" to "true",
                            "sponsorIdentifier" to "",
                            "channel" to "general"
                        ),
                    )
                }
            }
        ),
        TestSection.Item.Click(
            label = "Show generic push message",
            value = "Shows a locally generated, generic push notification.",
            onClick = {
                showTitleDialog(this)
            }
        ),
    )

    private fun displayGenericNotification(
        title: String,
        message: String
    ) {
        scope.launch {
            logbookPushNotificationHandler.displayGenericNotification(
                title = title,
                text = message,
                channel = "general",
                openUrl = null,
            )
        }
    }

    private fun showMessageDialog(
        fragment: Fragment,
        text: String
    ) {
        buildTextInputDialog {
            title(text)
            inputHint("Notification message")
            preFill("Please read this important safety information")
            inputKeyboardType(TextInputDialogData.KeyboardType.Text)
            // The title from the first dialog is both this dialog's heading and the notification
            // title, and the entered message is turned into a String before display.
            primaryButton("Display") { message ->
                displayGenericNotification(
                    title = text,
                    message = message.toString()
                )
            }
        }.showIn(fragment)
    }

    private fun showTitleDialog(
        fragment: Fragment
    ) {
        buildTextInputDialog {
            // The qualified this picks the section's own title, "Remote Notifications", as the
            // first dialog's heading.
            title(this@RemoteNotificationTestSection.title)
            inputHint("Notification title")
            preFill("Important safety information")
            inputKeyboardType(TextInputDialogData.KeyboardType.Text)
            // The entered title is carried into the second dialog on the same fragment.
            primaryButton("Next") { text ->
                showMessageDialog(
                    fragment = fragment,
                    text = text.toString()
                )
            }
        }.showIn(fragment)
    }
}
