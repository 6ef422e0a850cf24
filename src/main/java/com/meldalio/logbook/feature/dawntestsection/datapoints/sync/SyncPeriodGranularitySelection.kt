/*
 * Lets the user pick a SyncPeriodGranularitySelection from a single-choice dialog that opens with
 * preSelection highlighted, and reports the pick through block.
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

internal fun Fragment.showSyncPeriodGranularitySelectionDialog(
    preSelection: SyncPeriodGranularitySelection,
    block: (SyncPeriodGranularitySelection) -> Unit,
) {
    val entries = SyncPeriodGranularitySelection.entries
    buildSingleChoiceDialog {
        title("Pick Sync Period Granularity")
        subtitle("Granularity of the time range to sync.")
        // The highlighted row is found by its position in entries, so it matches the row built
        // from the same list below.
        preSelectedIndex(entries.indexOf(preSelection))
        items(entries) {
            singleChoiceItem(item.displayName)
        }
        // Maps the selected row index back through entries, whose order equals the row order.
        onSelect { index -> block(entries[index]) }
    }.showIn(this)
}
