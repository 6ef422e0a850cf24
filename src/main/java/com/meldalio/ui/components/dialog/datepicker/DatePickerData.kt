/*
 * Holds a date picker's mutable configuration: an optional title, a preselected date, selection
 * bounds, callbacks and a cancelable flag. Its fields are internal, so code outside the module
 * sets them only through the builder extensions.
 */
package com.meldalio.ui.components.dialog.datepicker

import androidx.annotation.StringRes
import java.time.LocalDate

@DatePickerDslMarker
class DatePickerData(
    internal var title: Text? = null,
    internal var preSelection: LocalDate? = null,
    internal var constraints: Constraints = Constraints(),
    internal var onSelect: ((LocalDate) -> Unit)? = null,
    internal var onDismiss: (() -> Unit)? = null,
    internal var onCancel: (() -> Unit)? = null,
    internal var cancelable: Boolean = true,
) {

    /**
     * The sealed hierarchy lets consumers handle both title forms, a string resource or literal
     * text, exhaustively.
     */
    sealed class Text {
        @DatePickerDslMarker
        data class Resource(@StringRes internal val resource: Int) : Text()

        @DatePickerDslMarker
        data class Regular(internal val text: CharSequence) : Text()
    }

    /**
     * Immutable, so builders replace the bounds with copy instead of mutating them.
     */
    @DatePickerDslMarker
    data class Constraints(
        internal val latestSelectableDate: LocalDate? = null,
        internal val earliestSelectableDate: LocalDate? = null,
    )
}
