/*
 * Shows the bottom-sheet dialog that explains the estimated HbA1c for a given Result.
 * showExplanationDialog first records a tracking event, then builds the dialog from formatter
 * strings: a header, a message chosen by formatMessage, and a button that opens the therapy
 * settings screen. formatMessage picks the message resource from the result's state, then runs it
 * through Markdown and then LinkFormatter, so formatter output may contain markdown links.
 */
package com.meldalio.logbook.common.estimatedhba1c.android

import androidx.fragment.app.Fragment

import com.meldalio.logbook.common.deeplink.SettingsDeepLink
import com.meldalio.logbook.common.deeplink.start
import com.meldalio.logbook.common.estimatedhba1c.A1cResource
import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter
import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1C
import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1C.MINIMUM_NUMBER_OF_ENTRIES
import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1C.MINIMUM_VALID_DAYS
import com.meldalio.logbook.common.estimatedhba1c.Track
import com.meldalio.logbook.common.resources.tools.LinkFormatter
import com.meldalio.markup.markdown.Markdown
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.layoutStyle
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title

class DefaultEstimatedA1CExplanationProvider(
    private val a1CResourceFormatter: A1cResourceFormatter,
    private val markdown: Markdown,
    private val linkFormatter: LinkFormatter
) : EstimatedA1CExplanationProvider {

    override fun showExplanationDialog(
        fragment: Fragment,
        result: EstimatedHbA1C.Result
    ) {
        // Tracked before the dialog is built or shown, with the result's state and valid days.
        Track.trackExplanationViewed(result)
        buildAlertDialog {
            title(a1CResourceFormatter.format(A1cResource.DialogHeader))
            message(formatMessage(result))
            layoutStyle(AlertDialogData.LayoutStyle.BottomSheet())
            secondaryButton(a1CResourceFormatter.format(A1cResource.DialogButton)) {
                // The context is fetched only when the button is tapped; requireContext throws if
                // the fragment is no longer attached by then.
                val context = fragment.requireContext()
                context.start(SettingsDeepLink.Specific(SettingsDeepLink.Specific.Type.Therapy))
            }
        }.showIn(fragment)
    }

    /**
     * Internal so the message choice can be called without showing a dialog; the returned
     * CharSequence is the rendered markdown with links applied.
     */
    internal fun formatMessage(result: EstimatedHbA1C.Result): CharSequence {
        val resMessage = when (result) {
            is EstimatedHbA1C.Result.InProgress -> {
                // Edge case: enough entries but too few valid days. For example, 25 entries over 3
                // days gives the message carrying both counts, while 10 entries over 3 days or 25
                // entries over 4 days falls to the plain no-data message.
                if (result.progress.numberOfValidDays < MINIMUM_VALID_DAYS &&
                    result.progress.numberOfEntries >= MINIMUM_NUMBER_OF_ENTRIES
                ) {
                    a1CResourceFormatter.format(
                        A1cResource.DialogMessageNoDataEdgeCase(
                            result.progress.numberOfValidDays,
                            result.progress.numberOfEntries
                        )
                    )
                } else {
                    a1CResourceFormatter.format(
                        A1cResource.DialogMessageNoData(result.progress.numberOfEntries)
                    )
                }
            }

            is EstimatedHbA1C.Result.Valid -> {
                // Valid results use one fixed message without numbers.
                a1CResourceFormatter.format(A1cResource.DialogMessageData)
            }
        }
        // first convert the markdown
        val markdownResult = markdown.markdown(resMessage)
        // then add any additional links, if any
        return linkFormatter.format(markdownResult)
    }
}
