/*
 * Opens a single-choice dialog over all SyncPeriodSelection entries, marks preSelection as chosen
 * and forwards the user's pick to block.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.sync

import androidx.fragment.app.Fragment
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.items
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.subtitle
import com.meldalio.ui.components.dialog.singlechoice.title

internal fun Fragment.showSyncPeriodSelectionDialog(
    preSelection: SyncPeriodSelection,
    block: (SyncPeriodSelection) -> Unit,
) {
    // The rows, the initial index and the selection lookup all read this one list, which keeps
    // their positions consistent.
    val entries = SyncPeriodSelection.entries
    buildSingleChoiceDialog {
        title("Pick Sync Period")
        subtitle("Period, how long into the past the DataPoints are kept on the client.")
        preSelectedIndex(entries.indexOf(preSelection))
        items(entries) {
            singleChoiceItem(item.displayName)
        }
        // Each index comes from a row built from entries, so entries[index] yields the matching
        // value.
        onSelect { index -> block(entries[index]) }
    }.showIn(this)
}
