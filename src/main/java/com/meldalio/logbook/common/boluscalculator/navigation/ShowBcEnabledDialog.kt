/*
 * Builds the data for an alert saying the bolus calculator is enabled, and opens that alert
 * through the navigator. The message embeds the maximum active insulin duration from the merge
 * configuration, formatted as hours and minutes. The dialog has a single OK button and cannot be
 * dismissed by cancelling.
 */
package com.meldalio.logbook.common.boluscalculator.navigation

import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.time.android.HoursAndMinutesDurationFormattingStyle
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs

class ShowBcEnabledDialog(
    private val bolusMergeConfiguration: BolusMergeConfiguration,
    private val timeFormatter: TimeFormatter,
    private val resourceProvider: ResourceProvider
) {
    fun buildAlertDialogData(): AlertDialogData = buildAlertDialog {
        title(R.string.bolusCalculatorEnabled)
        // The formatted duration fills the string resource's format argument, so the configuration
        // is read again each time the data is built.
        message(
            resourceProvider.getString(
                R.string.entryFixBolusCalculatorPlural_copy,
                timeFormatter.formatDuration(
                    bolusMergeConfiguration.maximumActiveInsulinDuration,
                    HoursAndMinutesDurationFormattingStyle
                )
            )
        )
        primaryButton(R.string.OK)
        // With cancelling disabled, the primary button is the only way to close the dialog.
        cancelable(false)
    }

    /**
     * Builds fresh dialog data on every call and passes it as the AlertDialog args, then returns
     * the resulting location.
     */
    fun goTo(navigator: Navigator): Location =
        navigator.goToInternal(AlertDialog, AssumableFutureLocation(), AlertDialogArgs(buildAlertDialogData()))
}
