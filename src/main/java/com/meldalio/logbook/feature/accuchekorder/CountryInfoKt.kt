/*
 * Shows a single-choice dialog listing state names and hands the picked state back through block,
 * with the row for the current state pre-selected. The JvmName annotation fixes the generated Java
 * class name as CountryInfoKt for Java callers.
 */
@file:JvmName("CountryInfoKt")

package com.meldalio.logbook.feature.accuchekorder

import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.items
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.secondaryButton
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.title

fun Fragment.showCountryStateDialog(
    states: List<CountryInfo.CountryState>,
    state: CountryInfo.CountryState?,
    block: (CountryInfo.CountryState) -> Unit
) {
    buildSingleChoiceDialog {
        title(R.string.deviceOrderingFormState)
        items(states) {
            singleChoiceItem(item.name)
        }
        // A null state selects the first row, while a state that is not in the list makes indexOf
        // return -1.
        preSelectedIndex(if (state != null) states.indexOf(state) else 0)
        onSelect { block(states[it]) }
        secondaryButton(R.string.Cancel)
    }.showIn(this)
}
