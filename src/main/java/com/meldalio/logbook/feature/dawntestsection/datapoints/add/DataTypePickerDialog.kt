/*
 * Shows a single-choice dialog listing data-point value types by display name. A choice is only
 * passed on when a randomizer can be obtained for that type; otherwise the user sees a toast and
 * the dialog's callback stops there.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add

import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.dawntestsection.datapoints.types.DataPointValueRandomizerMissingException
import com.meldalio.logbook.feature.dawntestsection.datapoints.types.randomizer
import com.meldalio.logbook.feature.dawntestsection.formatName
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.items
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.secondaryButton
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.title
import com.meldalio.ui.components.toast.toast
import kotlin.reflect.KClass

fun Fragment.showDataPointValueTypePicker(
    availableDataTypes: List<KClass<*>>,
    preSelected: KClass<*>,
    block: (KClass<*>) -> Unit
) {
    // Items are sorted by display name, so the dialog index maps to this sorted list, not to
    // availableDataTypes.
    val list = availableDataTypes.sortedBy { it.formatName() }
    val dialog = buildSingleChoiceDialog {
        title("Pick a data type")
        // If preSelected is not in the list, indexOf gives -1.
        preSelectedIndex(list.indexOf(preSelected))
        items(list) {
            singleChoiceItem(text = item.formatName())
        }
        onSelect {
            try {
                val dataType = list[it]
                // The result is ignored; the call only checks that a randomizer exists and throws
                // DataPointValueRandomizerMissingException when it does not.
                dataType.randomizer() // for validation
                block(dataType)
            } catch (ex: DataPointValueRandomizerMissingException) {
                // block is skipped in this case; requireNotNull throws if the exception carries no
                // message.
                this@showDataPointValueTypePicker.toast(requireNotNull(ex.message))
            }
        }
        secondaryButton(R.string.cancel)
    }
    dialog.showIn(this)
}
