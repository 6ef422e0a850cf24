/*
 * Maps Title to and from the profile Gender, turns it into a localized label, and shows a
 * single-choice dialog for picking it. The dialog lists Title.entries in declaration order, so the
 * shown index, the pre-selected index and the index passed to onSelect all map back through
 * Title.entries.
 */
@file:JvmName("TitleKt")

package com.meldalio.logbook.feature.accuchekorder.order

import android.content.res.Resources
import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.userprofile.Gender
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.items
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.secondaryButton
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.title

internal fun Title.asGender() = when (this) {
    Title.MRS -> Gender.FEMALE
    Title.MR -> Gender.MALE
}

internal fun Gender.asTitle() = when (this) {
    Gender.FEMALE -> Title.MRS
    Gender.MALE -> Title.MR
    // An unspecified gender has no matching title, so callers get null and must handle an empty
    // selection.
    Gender.UNSPECIFIED -> null
}

internal fun Title.formatted(resources: Resources): String = when (this) {
    Title.MRS -> resources.getString(R.string.deviceOrderingFormTitleFemale)
    Title.MR -> resources.getString(R.string.deviceOrderingFormTitleMale)
}

internal fun Fragment.showTitleDialog(title: Title?, block: (Title) -> Unit) {
    buildSingleChoiceDialog {
        title(R.string.deviceOrderingAccuChekFormCustomerDataTitle)
        items(Title.entries) {
            singleChoiceItem(item.formatted(this@showTitleDialog.resources))
        }
        preSelectedIndex(
            when (title) {
                // With no current title, the first entry, MRS, is pre-selected.
                null -> 0
                else -> Title.entries.indexOf(title)
            }
        )
        // The chosen index is turned back into a Title before the callback runs.
        onSelect { selectedTitleIndex -> block(Title.entries[selectedTitleIndex]) }
        secondaryButton(R.string.Cancel)
    }.showIn(this)
}
