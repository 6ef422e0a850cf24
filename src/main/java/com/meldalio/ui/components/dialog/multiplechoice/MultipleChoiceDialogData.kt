/*
 * Holds the content of a multiple choice dialog as a mutable model: title, subtitle, an ordered
 * list mixing section headers and selectable items, two optional buttons, cancel behaviour and
 * callbacks. Text is either literal with a style or a string resource id.
 */
package com.meldalio.ui.components.dialog.multiplechoice

import androidx.annotation.StringRes

@MultipleChoiceDialogDslMarker
class MultipleChoiceDialogData<T>(
    internal var title: Text? = null,
    internal var subtitle: Text? = null,
    internal var items: List<ChoiceItem<T>> = emptyList(),
    internal var primaryButton: Button<T>? = null,
    internal var secondaryButton: Button<T>? = null,
    internal var cancelable: Boolean = true,
    internal var onCancel: (() -> Unit)? = null,
    internal var onDismiss: (() -> Unit)? = null
) {

    sealed class ChoiceItem<T> {

        @MultipleChoiceDialogDslMarker
        class Item<T>(
            val value: T,
            val label: Text,
            var selected: Boolean
        ) : ChoiceItem<T>()

        @MultipleChoiceDialogDslMarker
        data class Section<T>(
            val label: Text
        ) : ChoiceItem<T>()

    }

    sealed class Text {

        @MultipleChoiceDialogDslMarker
        class Regular(
            val text: CharSequence,
            val textStyle: TextStyle = TextStyle.LITTLE
        ) : Text()

        @MultipleChoiceDialogDslMarker
        class Resource(@StringRes val resource: Int) : Text()

    }

    enum class TextStyle { LITTLE, BODY, HEADING }

    @MultipleChoiceDialogDslMarker
    data class Button<T>(
        val text: Text,
        val requiresSelectionToBeEnabled: Boolean,
        val dismissOnAction: Boolean,
        val action: ((List<T>) -> Unit)?
    )

}
