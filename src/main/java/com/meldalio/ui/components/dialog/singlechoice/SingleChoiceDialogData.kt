/*
 * Holds the settings of a single-choice dialog: texts, the mixed list of headers and choices, the
 * preselected index, the buttons and the callbacks for select, cancel and dismiss. Every text is
 * either a literal CharSequence or a string resource id through the sealed Text type.
 */
package com.meldalio.ui.components.dialog.singlechoice

@SingleChoiceDialogDslMarker
class SingleChoiceDialogData(

    internal var title: Text? = null,

    internal var subtitle: Text? = null,

    internal var items: List<SingleChoiceDialogItem> = emptyList(),

    internal var preSelection: Int? = null,

    internal var onSelect: ((Int) -> Unit)? = null,

    internal var dismissOnSelect: Boolean = true,

    internal var primaryButton: Button? = null,

    internal var secondaryButton: Button? = null,

    internal var cancelable: Boolean = true,

    internal var onCancel: ((Int?) -> Unit)? = null,

    internal var onDismiss: ((Int?) -> Unit)? = null
) {

    /**
     * The action callback takes a nullable Int and may itself be null.
     */
    @SingleChoiceDialogDslMarker
    data class Button(
        val text: Text,
        val requiresSelectionToBeEnabled: Boolean,
        val dismissOnAction: Boolean = true,
        val action: ((Int?) -> Unit)? = null
    )

    /**
     * This is an open interface rather than a sealed one, so the adapter's view type mapping needs
     * an else branch.
     */
    @SingleChoiceDialogDslMarker
    interface SingleChoiceDialogItem {
        val text: Text
    }

    @SingleChoiceDialogDslMarker
    class Section(override val text: Text) : SingleChoiceDialogItem

    @SingleChoiceDialogDslMarker
    class ChoiceItem(
        override val text: Text,
        var icon: Icon? = null,
    ) : SingleChoiceDialogItem {

        /**
         * iconResource is passed to setImageResource. tintColorResource is resolved with
         * Context.getColor, and when it is null the icon has no tint.
         */
        @SingleChoiceDialogDslMarker
        class Icon(
            internal val iconResource: Int,
            internal var tintColorResource: Int? = null,
            internal var contentDescription: Text? = null
        )
    }

    /**
     * The adapter turns either form into a CharSequence through asCharSequence, using the row's
     * Resources.
     */
    sealed class Text {

        @SingleChoiceDialogDslMarker
        class Regular(val text: CharSequence) : Text()

        @SingleChoiceDialogDslMarker
        class Resource(val resource: Int) : Text()
    }
}
