/*
 * Builds a SingleChoiceDialogData by running a receiver lambda on a fresh instance and then
 * checking the result. Each setter extension assigns one field and returns the same instance, so
 * calls can be chained inside the block. A later call overwrites an earlier one. The item setters
 * in particular replace the whole list rather than appending to it. The checks run only after the
 * block has finished, so they apply to the final state and not to the order of the calls.
 */
package com.meldalio.ui.components.dialog.singlechoice

import androidx.annotation.StringRes
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData.Button
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData.ChoiceItem
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData.Text

fun buildSingleChoiceDialog(
    builder: SingleChoiceDialogData.() -> Unit,
): SingleChoiceDialogData {
    val data = SingleChoiceDialogData()
    // Every setter used in the block changes this one instance, which becomes the returned value.
    data.builder()

    // An empty or never-set list fails here with IllegalArgumentException.
    require(data.items.isNotEmpty()) {
        "single-choice dialog needs items"
    }

    // At least one way to close the dialog must exist: cancelable, dismissOnSelect, or a button
    // with dismissOnAction. For example, cancelable(false) with onSelect(dismissOnSelect = false)
    // and no buttons fails.
    require(data.isCancellableOrDismissible) {
        "dialog needs to be cancelable or dismissible by select/button click"
    }

    // A subtitle without a title is rejected, but a title alone or neither passes.
    require(data.title != null || data.subtitle == null) {
        "single-choice dialog requires title in order to use subtitle"
    }

    return data
}

fun SingleChoiceDialogData.cancelable(value: Boolean): SingleChoiceDialogData {
    cancelable = value
    return this
}

fun SingleChoiceDialogData.title(@StringRes resource: Int): SingleChoiceDialogData {
    title = Text.Resource(resource)
    return this
}

fun SingleChoiceDialogData.title(text: CharSequence): SingleChoiceDialogData {
    title = Text.Regular(text)
    return this
}

fun SingleChoiceDialogData.subtitle(@StringRes resource: Int): SingleChoiceDialogData {
    subtitle = Text.Resource(resource)
    return this
}

fun SingleChoiceDialogData.subtitle(text: CharSequence): SingleChoiceDialogData {
    subtitle = Text.Regular(text)
    return this
}

fun SingleChoiceDialogData.charSequenceItems(items: Iterable<CharSequence>): SingleChoiceDialogData {
    // Each plain text becomes a ChoiceItem with a null second argument, replacing any list set by
    // another item setter.
    this.items = items.map { ChoiceItem(Text.Regular(it), null) }
    return this
}

fun SingleChoiceDialogData.stringResourceItems(@StringRes items: Iterable<Int>): SingleChoiceDialogData {
    this.items = items.map { ChoiceItem(Text.Resource(it), null) }
    return this
}

fun <T : Any> SingleChoiceDialogData.items(
    items: Iterable<T>,
    adjuster: SingleChoiceItemBuilderScope<T>.() -> ChoiceItem
): SingleChoiceDialogData {
    // The adjuster gets each element together with its zero-based position, so a list of three
    // elements is seen with indices 0, 1 and 2.
    this.items = items.mapIndexed { index, t -> adjuster(SingleChoiceItemBuilderScope(t, index)) }
    return this
}

fun SingleChoiceDialogData.sectionedItems(block: SingleChoiceSectionBuilderScope.() -> Unit): SingleChoiceDialogData {
    val scope = SingleChoiceSectionBuilderScope()
    scope.block()
    // The list collected by the section scope replaces the items wholesale.
    items = scope.items
    return this
}

/**
 * The value is stored without any check against the size of the item list.
 */
fun SingleChoiceDialogData.preSelectedIndex(preSelection: Int): SingleChoiceDialogData {
    this.preSelection = preSelection
    return this
}

fun SingleChoiceDialogData.onSelect(
    dismissOnSelect: Boolean = true,
    block: ((index: Int) -> Unit)? = null,
): SingleChoiceDialogData {
    // A null block still updates dismissOnSelect, so the dismiss behaviour can be set without a
    // selection callback.
    onSelect = block
    this.dismissOnSelect = dismissOnSelect
    return this
}

fun SingleChoiceDialogData.onDismiss(block: (selectedIndex: Int?) -> Unit): SingleChoiceDialogData {
    onDismiss = block
    return this
}

fun SingleChoiceDialogData.onCancel(block: (selectedIndex: Int?) -> Unit): SingleChoiceDialogData {
    onCancel = block
    return this
}

fun SingleChoiceDialogData.primaryButton(
    text: CharSequence,
    requiresSelectionToBeEnabled: Boolean = true,
    dismissOnAction: Boolean = true,
    action: ((selectedIndex: Int?) -> Unit)? = null,
): SingleChoiceDialogData {
    // When not overridden, the primary button stays disabled until an item is selected and
    // dismisses the dialog on click.
    this.primaryButton = Button(
        Text.Regular(text),
        requiresSelectionToBeEnabled,
        dismissOnAction,
        action,
    )
    return this
}

fun SingleChoiceDialogData.primaryButton(
    @StringRes textResource: Int,
    requiresSelectionToBeEnabled: Boolean = true,
    dismissOnAction: Boolean = true,
    action: ((selectedIndex: Int?) -> Unit)? = null,
): SingleChoiceDialogData {
    this.primaryButton = Button(
        Text.Resource(textResource),
        requiresSelectionToBeEnabled,
        dismissOnAction,
        action,
    )
    return this
}

fun SingleChoiceDialogData.secondaryButton(
    text: CharSequence,
    dismissOnAction: Boolean = true,
    action: ((selectedIndex: Int?) -> Unit)? = null,
): SingleChoiceDialogData {
    // a secondary button never requires a selection to be enabled
    this.secondaryButton = Button(
        Text.Regular(text),
        false,
        dismissOnAction,
        action,
    )
    return this
}

fun SingleChoiceDialogData.secondaryButton(
    @StringRes textResource: Int,
    dismissOnAction: Boolean = true,
    action: ((selectedIndex: Int?) -> Unit)? = null,
): SingleChoiceDialogData {
    this.secondaryButton = Button(
        Text.Resource(textResource),
        false,
        dismissOnAction,
        action,
    )
    return this
}
