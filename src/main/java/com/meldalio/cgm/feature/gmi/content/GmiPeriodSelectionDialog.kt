/*
 * Shows a single-choice dialog listing every GmiCalculationPeriod entry as labelled by the
 * formatter, with the current period preselected and a cancel button. The dialog is shown in this
 * fragment.
 */
package com.meldalio.cgm.feature.gmi.content

import androidx.fragment.app.Fragment
import com.meldalio.cgm.common.gmi.GmiCalculationPeriod
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.gmi.format.GmiPeriodFormatter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.charSequenceItems
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.secondaryButton
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.title

fun Fragment.showGmiPeriodSelectionDialog(
    resourceProvider: ResourceProvider,
    preSelectedEntry: GmiCalculationPeriod,
    formatter: GmiPeriodFormatter,
    onSelected: (GmiCalculationPeriod) -> Unit
) = buildSingleChoiceDialog {
    title(resourceProvider.getString(R.string.CGM_SelectRange))
    charSequenceItems(
        items = GmiCalculationPeriod.entries.map { formatter.format(it) }
    )
    // The index maps straight back to entries, because the items were built from entries in the
    // same order.
    onSelect { onSelected(GmiCalculationPeriod.entries[it]) }
    // A non-null entry is always found in entries, so the index is never -1.
    preSelectedIndex(GmiCalculationPeriod.entries.indexOf(preSelectedEntry))
    secondaryButton(R.string.CGM_cancel)
}.showIn(this)
