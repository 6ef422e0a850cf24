/*
 * Collects a flat, ordered list of section headers and choice items. Each call appends an optional
 * header followed by one item per input element, built by adjuster. The index passed to adjuster
 * counts from zero within that call only.
 */
package com.meldalio.ui.components.dialog.singlechoice

import androidx.annotation.StringRes

public class SingleChoiceSectionBuilderScope internal constructor(
    internal val items: MutableList<SingleChoiceDialogData.SingleChoiceDialogItem> = mutableListOf(),
) {

    public fun <T> section(
        text: CharSequence,
        items: Iterable<T>,
        adjuster: SingleChoiceItemBuilderScope<T>.() -> SingleChoiceDialogData.ChoiceItem,
    ): Unit = this.items.run {
        add(SingleChoiceDialogData.Section(SingleChoiceDialogData.Text.Regular(text)))
        // For example, items ["a", "b"] add a header and then two items with indexes 0 and 1; an
        // empty iterable adds only the header.
        addAll(items.mapIndexed { index, item -> adjuster(SingleChoiceItemBuilderScope(item, index)) })
    }

    public fun <T> sectionWithoutTitle(
        items: Iterable<T>,
        adjuster: SingleChoiceItemBuilderScope<T>.() -> SingleChoiceDialogData.ChoiceItem,
    ): Unit = this.items.run {
        // With no header, these items follow the previous section's items directly in the list.
        addAll(items.mapIndexed { index, item -> adjuster(SingleChoiceItemBuilderScope(item, index)) })
    }

    public fun <T> section(
        @StringRes text: Int,
        items: Iterable<T>,
        adjuster: SingleChoiceItemBuilderScope<T>.() -> SingleChoiceDialogData.ChoiceItem,
    ): Unit = this.items.run {
        add(SingleChoiceDialogData.Section(SingleChoiceDialogData.Text.Resource(text)))
        addAll(items.mapIndexed { index, item -> adjuster(SingleChoiceItemBuilderScope(item, index)) })
    }
}
