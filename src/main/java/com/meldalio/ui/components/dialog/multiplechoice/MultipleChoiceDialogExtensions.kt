/*
 * Helpers that turn dialog data into display values: text resolved against Resources, the values
 * of selected items, and a text appearance style for each label.
 */
package com.meldalio.ui.components.dialog.multiplechoice

import android.content.res.Resources
import com.meldalio.resources.styles.R
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogData.ChoiceItem
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogData.Text
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogData.Text.Regular
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogData.Text.Resource
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogData.TextStyle

fun Text.asCharSequence(resources: Resources): CharSequence {
    return when (this) {
        is Regular -> text
        is Resource -> resources.getString(resource)
    }
}

/**
 * Section headers are dropped and list order is kept, so a(selected), header, b, c(selected)
 * yields [a, c].
 */
val <T> List<ChoiceItem<T>>.selectedItemValues: List<T>
    get() = filterIsInstance<ChoiceItem.Item<T>>()
        .filter { it.selected }
        .map { it.value }

/**
 * Resource texts carry no style, so they always map to the LITTLE appearance.
 */
val Text.textAppearance: Int
    get() = when (this) {
        is Regular -> when (this.textStyle) {
            TextStyle.LITTLE -> R.style.Spring_Text_Little1
            TextStyle.BODY -> R.style.Spring_Text_Body1
            TextStyle.HEADING -> R.style.Spring_Text_H1
        }
        is Resource -> R.style.Spring_Text_Little1
    }
