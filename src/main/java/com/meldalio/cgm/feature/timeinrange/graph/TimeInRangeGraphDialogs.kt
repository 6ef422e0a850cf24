/*
 * Shows a single-choice dialog that lists every TimeInRangeWindow as formatted text, preselects
 * the current window and passes the picked window back through a callback.
 */
package com.meldalio.cgm.feature.timeinrange.graph

import androidx.fragment.app.Fragment
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.common.timeinrange.TimeInRangeWindow
import com.meldalio.cgm.feature.timeinrange.graph.formatter.TimeInRangeWindowFormatter
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.charSequenceItems
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.secondaryButton
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.title

fun Fragment.showDateRangeSelectionDialog(
    prefilled: TimeInRangeWindow,
    formatter: TimeInRangeWindowFormatter,
    onSelected: (TimeInRangeWindow) -> Unit,
) {
    buildSingleChoiceDialog {
        title(R.string.CGM_SelectRange)
        // Labels follow the declaration order of TimeInRangeWindow.entries, so each label's index
        // is the index of its window; the preselected index below relies on this too.
        charSequenceItems(TimeInRangeWindow.entries.map { formatter.format(it) })
        preSelectedIndex(TimeInRangeWindow.entries.indexOf(prefilled))
        // The chosen index is mapped back through the same entries list, so reordering or
        // filtering only the labels would return the wrong window.
        onSelect { onSelected(TimeInRangeWindow.entries[it]) }
        secondaryButton(R.string.CGM_cancel)
    }.showIn(this)
}
