/*
 * Shows a single-choice dialog for picking a TimeInRangeWindow. The five windows are listed in a
 * fixed order, labelled by the given formatter, and the chosen row index is mapped back to a
 * window.
 */
package com.meldalio.logbook.feature.timeinrange.graph

import androidx.fragment.app.FragmentManager
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.timeinrange.TimeInRangeWindow
import com.meldalio.logbook.feature.timeinrange.graph.formatter.TimeInRangeWindowFormatter
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.charSequenceItems
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.secondaryButton
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.title

/**
 * This order sets both the rows shown and the index-to-window mapping used on selection, so
 * reordering changes both together.
 */
val TimeInRangeWindowSelections: List<TimeInRangeWindow> = listOf(
    TimeInRangeWindow.Day,
    TimeInRangeWindow.Week,
    TimeInRangeWindow.TwoWeeks,
    TimeInRangeWindow.FourWeeks,
    TimeInRangeWindow.NinetyDays,
)

fun FragmentManager.showDateRangeSelectionDialog(
    prefilled: TimeInRangeWindow,
    formatter: TimeInRangeWindowFormatter,
    onSelected: (TimeInRangeWindow) -> Unit,
) {
    buildSingleChoiceDialog {
        title(R.string.tirSelectRange)
        val items = TimeInRangeWindowSelections.map {
            formatter.format(it)
        }
        charSequenceItems(items)
        // Week gives index 1; a window missing from the list makes indexOf return -1.
        preSelectedIndex(TimeInRangeWindowSelections.indexOf(prefilled))

        // The index refers to the same list that produced the labels, so row 4 maps to NinetyDays.
        onSelect { selectionIndex ->
            onSelected(TimeInRangeWindowSelections[selectionIndex])
        }

        secondaryButton(R.string.Cancel)
    }.showIn(this)
}
