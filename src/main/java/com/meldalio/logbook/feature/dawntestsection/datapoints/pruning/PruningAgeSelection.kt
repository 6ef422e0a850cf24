/*
 * Shows a single-choice dialog of every PruningAgeSelection entry with the current value
 * pre-selected, then passes the chosen entry to block.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.pruning

import androidx.fragment.app.Fragment
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.items
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.subtitle
import com.meldalio.ui.components.dialog.singlechoice.title

internal fun Fragment.showPruningAgeSelectionDialog(
    preSelection: PruningAgeSelection,
    block: (PruningAgeSelection) -> Unit,
) {
    // One captured list feeds the pre-selected index, the rows and the lookup in onSelect, so all
    // three share the same order.
    val entries = PruningAgeSelection.entries
    buildSingleChoiceDialog {
        title("Pick pruning age")
        subtitle("DataPoints in time-ranges that were not synced more recently than pruningAge, are automatically removed from the client as clean-up mechanism.")
        preSelectedIndex(entries.indexOf(preSelection))
        items(entries) {
            singleChoiceItem(item.displayName)
        }
        // The dialog reports a row position, and indexing entries turns it back into the entry.
        onSelect { index -> block(entries[index]) }
    }.showIn(this)
}
