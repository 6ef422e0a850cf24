/*
 * Fluent builder that fills a mutable MultipleChoiceDialogData in place. Each setter overwrites
 * one field of the shared data object and returns the same scope, so a setter called twice keeps
 * only its last value. Items come either flat from items(), where nothing is pre-selected, or from
 * the nested sectionedItems() DSL, which puts section headers between items. validate() checks the
 * collected data and throws on an incomplete dialog, so it has to run after all setters.
 */
package com.meldalio.ui.components.dialog.multiplechoice

import androidx.annotation.StringRes
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogData.Button
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogData.ChoiceItem
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogData.Text
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogData.TextStyle

/**
 * The scope holds no state of its own; every call writes straight into the data instance it was
 * constructed with.
 */
@MultipleChoiceDialogDslMarker
class MultipleChoiceDialogDataBuilderScope<T> internal constructor(
    private val data: MultipleChoiceDialogData<T>,
) {

    fun title(text: CharSequence): MultipleChoiceDialogDataBuilderScope<T> {
        data.title = Text.Regular(text)
        return this
    }

    /**
     * Stores the resource id rather than text; asCharSequence turns it into a string only when
     * given Resources.
     */
    fun title(resource: Int): MultipleChoiceDialogDataBuilderScope<T> {
        data.title = Text.Resource(resource)
        return this
    }

    fun subtitle(text: CharSequence): MultipleChoiceDialogDataBuilderScope<T> {
        data.subtitle = Text.Regular(text)
        return this
    }

    fun subtitle(@StringRes resource: Int): MultipleChoiceDialogDataBuilderScope<T> {
        data.subtitle = Text.Resource(resource)
        return this
    }

    /**
     * Both flags are stored on the Button as given, and the optional action is typed to receive
     * the chosen values as a List<T>.
     */
    fun primaryButton(
        text: CharSequence,
        requiresSelectionToBeEnabled: Boolean = true,
        dismissOnAction: Boolean = true,
        action: ((List<T>) -> Unit)? = null
    ): MultipleChoiceDialogDataBuilderScope<T> {
        data.primaryButton = Button(
            Text.Regular(text),
            requiresSelectionToBeEnabled,
            dismissOnAction,
            action
        )
        return this
    }

    fun primaryButton(
        @StringRes
        resource: Int,
        requiresSelectionToBeEnabled: Boolean = true,
        dismissOnAction: Boolean = true,
        action: ((List<T>) -> Unit)? = null
    ): MultipleChoiceDialogDataBuilderScope<T> {
        data.primaryButton = Button(
            Text.Resource(resource),
            requiresSelectionToBeEnabled,
            dismissOnAction,
            action
        )
        return this
    }

    fun secondaryButton(
        text: CharSequence,
        dismissOnAction: Boolean = true,
        action: ((List<T>) -> Unit)? = null
    ): MultipleChoiceDialogDataBuilderScope<T> {
        // Secondary buttons always store false for requiresSelectionToBeEnabled, so they cannot be
        // tied to a selection.
        data.secondaryButton = Button(
            Text.Regular(text),
            false,
            dismissOnAction,
            action
        )
        return this
    }

    fun secondaryButton(
        @StringRes
        resource: Int,
        dismissOnAction: Boolean = true,
        action: ((List<T>) -> Unit)? = null
    ): MultipleChoiceDialogDataBuilderScope<T> {
        data.secondaryButton = Button(
            Text.Resource(resource),
            false,
            dismissOnAction,
            action
        )
        return this
    }


    fun onDismiss(block: () -> Unit): MultipleChoiceDialogDataBuilderScope<T> {
        data.onDismiss = block
        return this
    }

    fun onCancel(block: () -> Unit): MultipleChoiceDialogDataBuilderScope<T> {
        data.onCancel = block
        return this
    }

    fun cancelable(value: Boolean): MultipleChoiceDialogDataBuilderScope<T> {
        data.cancelable = value
        return this
    }

    fun items(
        items: Iterable<T>,
        labelFormatter: ((T) -> CharSequence)? = null
    ): MultipleChoiceDialogDataBuilderScope<T> {
        // Replaces any earlier list rather than appending to it; with no formatter the label is
        // item.toString(), so the Int 3 becomes "3", and every item starts unselected.
        data.items = items.map { item ->
            val label = labelFormatter?.invoke(item) ?: item.toString()
            ChoiceItem.Item(item, Text.Regular(label), false)
        }
        return this
    }

    fun items(
        items: Iterable<T>,
        textStyle: TextStyle,
        labelFormatter: ((T) -> CharSequence)? = null
    ): MultipleChoiceDialogDataBuilderScope<T> {
        data.items = items.map { item ->
            val label = labelFormatter?.invoke(item) ?: item.toString()
            // Same mapping as above, except every label carries the given textStyle, which
            // textAppearance later turns into a style resource.
            ChoiceItem.Item(item, Text.Regular(label, textStyle), false)
        }
        return this
    }

    fun sectionedItems(block: MultipleChoiceSectionBuilderScope<T>.() -> Unit): MultipleChoiceDialogDataBuilderScope<T> {
        // A fresh section scope is filled by block, and its list then replaces data.items,
        // discarding anything set by items().
        val builderScope = MultipleChoiceSectionBuilderScope<T>()
        block(builderScope)
        data.items = builderScope.items
        return this
    }

    internal fun validate() {
        // Checks run in this order, so an empty list is reported before a missing primary button.
        if (data.items.isEmpty()) {
            throw IllegalArgumentException("multiple-choice dialog needs items")
        }
        if (data.primaryButton == null) {
            throw IllegalArgumentException("dialog needs a primary button")
        }
        // Only a subtitle without a title is rejected; a title alone passes.
        if (data.title == null && data.subtitle != null) {
            throw IllegalArgumentException("multiple-choice dialog requires title in order to use subtitle")
        }
    }

    @MultipleChoiceDialogDslMarker
    class MultipleChoiceSectionBuilderScope<T> internal constructor(
        internal val items: MutableList<ChoiceItem<T>> = mutableListOf(),
    ) {

        fun section(text: CharSequence, block: MultipleChoiceItemBuilderScope<T>.() -> Unit) {
            // The header is appended before the block runs, so it comes before its own items: two
            // sections of two items each give Section, Item, Item, Section, Item, Item.
            items += ChoiceItem.Section(Text.Regular(text))
            val builderScope = MultipleChoiceItemBuilderScope<T>()
            block(builderScope)
            items += builderScope.items
        }

        fun section(
            @StringRes resource: Int,
            block: MultipleChoiceItemBuilderScope<T>.() -> Unit
        ) {
            items += ChoiceItem.Section(Text.Resource(resource))
            val builderScope = MultipleChoiceItemBuilderScope<T>()
            block(builderScope)
            items += builderScope.items
        }

        @MultipleChoiceDialogDslMarker
        class MultipleChoiceItemBuilderScope<T> internal constructor(
            internal val items: MutableList<ChoiceItem.Item<T>> = mutableListOf(),
        ) {

            fun item(
                value: T,
                preSelected: Boolean = false,
                labelFormatter: ((T) -> CharSequence)? = null
            ) {
                val label = labelFormatter?.invoke(value) ?: value.toString()
                // In this builder, only this path can mark an item as selected before the dialog
                // opens.
                items += ChoiceItem.Item(value, Text.Regular(label), preSelected)
            }
        }
    }
}
