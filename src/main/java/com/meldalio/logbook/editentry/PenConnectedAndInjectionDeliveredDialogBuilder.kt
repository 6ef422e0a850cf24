/*
 * Builds the alert that asks the user to disconnect an incompatible pen and shows the time when
 * they can use the calculator again. The unblockAt instant is shown as a short local clock time
 * inside the second message line. Both message lines are read from the activity's resourceProvider
 * and joined into one message.
 */
package com.meldalio.logbook.editentry

import com.meldalio.logbook.R
import com.meldalio.time.core.extensions.withCurrentTimeZone
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

internal class PenConnectedAndInjectionDeliveredDialogBuilder(
    private val unblockAt: Instant,
    private val activity: EditEntryActivity,
) : (AlertDialogData) -> Unit {
    override fun invoke(buildAlertDialog: AlertDialogData) {
        // Only the clock time is kept, so an unblockAt on another day shows no date; a SHORT
        // localized style gives output such as "3:30 PM" in a US locale.
        val time = unblockAt
            .withCurrentTimeZone
            .toLocalTime()
            .format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
        val line1 = activity.resourceProvider.getString(R.string.penNotCompatible)
        val line2 = activity.resourceProvider.getString(R.string.pleaseWaitUntilBeforeGettingCalculator, time)
        buildAlertDialog.apply {
            cancelable(true)
            title(R.string.disconnectYourPen)
            // The two strings are joined with a newline so they appear as separate lines in one
            // message.
            message("$line1\n$line2")
            primaryButton(R.string.ok)
        }
    }
}
