/*
 * Runs the DSL block on a scope wrapping new, empty data, validates it, and returns it.
 */
package com.meldalio.ui.components.dialog.multiplechoice

fun <T> buildMultipleChoiceDialog(
    builder: MultipleChoiceDialogDataBuilderScope<T>.() -> Unit
): MultipleChoiceDialogData<T> =
    MultipleChoiceDialogData<T>().also {
        MultipleChoiceDialogDataBuilderScope(it).apply(builder).validate()
    }
