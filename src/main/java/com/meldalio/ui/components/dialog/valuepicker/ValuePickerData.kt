/*
 * Holds the configuration of a value picker: a title, one or two columns of selectable items with
 * unit labels, a separator, two buttons and dismissal callbacks. Every property has a public
 * getter but an internal setter, so only code in the same module can fill it in. Each button
 * carries an Action whose variant decides whether the selection is ignored or passed on as one or
 * two values.
 */
package com.meldalio.ui.components.dialog.valuepicker

@ValuePickerDslMarker
class ValuePickerData<T : Comparable<T>> {
    var title: Title? = null
        internal set
    /**
     * Starts as the shared DEFAULT_SEPARATOR text "-" rather than null, but the type is nullable,
     * so it can be cleared.
     */
    var separator: Separator? = DEFAULT_SEPARATOR
        internal set
    var firstValueUnit: Text? = null
        internal set
    var secondValueUnit: Text? = null
        internal set
    var firstValues: Values<T> = Values()
        internal set
    /**
     * Null until a second column is set; it shares T with firstValues, so both columns hold the
     * same comparable type.
     */
    var secondValues: Values<T>? = null
        internal set
    var alignmentOffsetFirstAndSecondValue: Int? = 0
        internal set
    var primaryButton: Button<T>? = null
        internal set
    var secondaryButton: Button<T>? = null
        internal set
    /**
     * The second argument is nullable, so this check can be called with a first value and no
     * second value.
     */
    var isSelectionValid: ((T, T?) -> Boolean)? = null
        internal set
    var cancelable: Boolean = true
        internal set
    var isDraggable: Boolean = true
        internal set
    var onCancel: (() -> Unit)? = null
        internal set
    var onDismiss: (() -> Unit)? = null
        internal set

    companion object {
        /**
         * Held in the companion, so every instance starts with this same object; being a data
         * class, it also equals any other Text("-").
         */
        val DEFAULT_SEPARATOR = Separator.Text("-")
    }

    @ValuePickerDslMarker
    data class Title(
        val text: Text,
        val color: Int? = null,
        val icon: Icon? = null,
    ) {
        @ValuePickerDslMarker
        data class Icon(
            val resource: Int,
            val tint: Int? = null,
        )
    }

    sealed class Separator {
        /**
         * Abstract so code can read the colour from either variant without matching on it.
         */
        abstract val colorResId: Int?

        @ValuePickerDslMarker
        data class Text(
            val text: String,
            override val colorResId: Int? = null,
        ) : Separator()

        @ValuePickerDslMarker
        data class Resource(
            val resource: Int,
            override val colorResId: Int? = null,
        ) : Separator()
    }

    sealed class Text {
        abstract val colorResId: Int?

        @ValuePickerDslMarker
        data class Regular(
            val text: String,
            override val colorResId: Int? = null,
        ) : Text()

        @ValuePickerDslMarker
        data class Resource(
            val resource: Int,
            override val colorResId: Int? = null,
        ) : Text()
    }

    @ValuePickerDslMarker
    data class Values<T>(
        val values: List<Item<T>> = emptyList(),
        val preSelection: Int = 0,
        val wrapValues: Boolean? = null,
    ) {
        @ValuePickerDslMarker
        data class Item<T>(
            val value: T,
            val textRepresentation: String,
        )
    }

    @ValuePickerDslMarker
    data class Button<T>(
        val text: Text,
        val colorResId: Int? = null,
        val action: Action<T>? = null,
    ) {
        /**
         * Block ignores the selection. SingleResult gets one value and RangeResult gets two, each
         * followed by whether the user changed the selection.
         */
        sealed class Action<T> {
            @ValuePickerDslMarker
            data class Block<T>(val block: () -> Unit) : Action<T>()

            @ValuePickerDslMarker
            data class SingleResult<T>(val block: (T, valueChanged: Boolean) -> Unit) : Action<T>()

            @ValuePickerDslMarker
            data class RangeResult<T>(val block: (T, T, valueChanged: Boolean) -> Unit) : Action<T>()
        }
    }
}
