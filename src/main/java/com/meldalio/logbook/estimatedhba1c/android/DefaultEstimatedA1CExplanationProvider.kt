/*
 * Shows a bottom-sheet dialog that explains the estimated HbA1c. showExplanationDialog first
 * records a tracking event, then builds the dialog. Its message comes from formatMessage, which
 * picks a string resource for the result case, fills in the FAQ link and a count, and renders the
 * text as markdown. The dialog's negative button opens the therapy settings screen through a
 * deep-link intent.
 */
package com.meldalio.logbook.estimatedhba1c.android

import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.meldalio.logbook.estimatedhba1c.EstimatedHbA1C.MINIMUM_NUMBER_OF_ENTRIES
import com.meldalio.logbook.estimatedhba1c.EstimatedHbA1C.MINIMUM_VALID_DAYS
import com.meldalio.logbook.estimatedhba1c.EstimatedHbA1C.Result
import com.meldalio.logbook.estimatedhba1c.Track
import com.meldalio.markup.markdown.Markdown
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.layoutStyle
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.negativeButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title

class DefaultEstimatedA1CExplanationProvider(
    private val resourceProvider: ResourceProvider,
    private val markdown: Markdown,
) : EstimatedA1CExplanationProvider {

    companion object {
        /**
         * Passed as the first format argument to every explanation message.
         */
        const val EA1C_FAQ_LINK = "https://support.example/hc/articles/214547427"
        private const val THERAPY_SETTINGS_DEEPLINK = "companion-app://companion.example/settings/Therapy"
    }

    /**
     * There are three cases. InProgress with enough entries but too few valid days gets the
     * edge-case text with the day count, so 25 entries and 2 days shows 2. Any other InProgress
     * result, such as 10 entries and 5 days, shows the entry count. Valid shows only the link.
     */
    @Suppress("StringFormatInvalid")
    internal fun formatMessage(result: Result): CharSequence = when (result) {
        is Result.InProgress -> result.progress.let { progress ->
            when {
                (progress.numberOfValidDays < MINIMUM_VALID_DAYS && progress.numberOfEntries >= MINIMUM_NUMBER_OF_ENTRIES) ->
                    String.format(
                        resourceProvider.getString(R.string.EstimatedHbA1cExplanationInProgressEdgeCase),
                        EA1C_FAQ_LINK,
                        progress.numberOfValidDays,
                    )
                else ->
                    String.format(
                        resourceProvider.getString(R.string.EstimatedHbA1cExplanationInProgress),
                        EA1C_FAQ_LINK,
                        progress.numberOfEntries,
                    )
            }
        }

        is Result.Valid ->
            String.format(
                resourceProvider.getString(R.string.EstimatedHbA1cExplanationCalculationDisplayed),
                EA1C_FAQ_LINK,
            )
    }
        .let { markdown.markdown(it) }

    override fun showExplanationDialog(fragment: Fragment, result: Result) {
        // The event is tracked on every call, before the dialog is built.
        Track.trackExplanationViewed(result)
        buildAlertDialog {
            title(R.string.EstimatedHbA1cExplanationHeadline)
            message(formatMessage(result))
            layoutStyle(AlertDialogData.LayoutStyle.BottomSheet())
            negativeButton(R.string.EstimatedHbA1cExplanationSettingsButton) {
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(THERAPY_SETTINGS_DEEPLINK)
                }
                // requireContext throws if the fragment is no longer attached when the button is
                // tapped.
                ContextCompat.startActivity(fragment.requireContext(), intent, null)
            }
        }.showIn(fragment)
    }
}
