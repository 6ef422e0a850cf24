/*
 * Shows a bottom-sheet alert explaining GMI, with a fixed title and a single OK button; its
 * markdown message is chosen by whether the result is empty or a percentage.
 */
package com.meldalio.logbook.common.gmi

import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.layoutStyle
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title

public class GmiExplanationProvider(private val resourceProvider: ResourceProvider) {
    /**
     * Both branches render markdown, so formatting in the string resources carries through to the
     * dialog text.
     */
    private fun formatMessage(result: GmiResult): CharSequence {
        return when (result) {
            is GmiResult.Empty -> resourceProvider.getMarkdown(R.string.gmiDescNovalues)
            is GmiResult.Percentage -> {
                // The percentage value itself is not inserted, so every Percentage result gets the
                // same description.
                resourceProvider.getMarkdown(R.string.gmiDescValues)
            }
        }
    }

    public fun showExplanationDialog(fragment: Fragment, result: GmiResult) {
        buildAlertDialog {
            title(R.string.gmiTitle)
            message(formatMessage(result))
            // Bottom-sheet layout rather than the default dialog style.
            layoutStyle(AlertDialogData.LayoutStyle.BottomSheet())
            primaryButton(R.string.ok_button)
        }.showIn(fragment)
    }
}
