package com.meldalio.ui.components.dialog.valuepicker

import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.annotation.StringRes

/**
 * Builder scope that simplifies creating single value pickers.
 *
 * See [buildSingleValuePicker] for a usage example.
 */
@ValuePickerDslMarker
public class SingleValuePickerBuilderScope<T : Comparable<T>> internal constructor(
    internal val data: ValuePickerData<T>,
) : ValuePickerBuilderScope<T>(data) {

    /**
     * Sets the action on the primary button.
     * The primary button is required for single value pickers.
     *
     * @param text the text displayed on the primary button.
     * @param colorResId the optional color of the primary button text.
     * @param action the optional action to be executed when the primary button is clicked.
     *               The passed lambda receives an [Extra] instance and a [Bundle].
     */
    public fun primaryButton(
        text: String,
        @ColorInt colorResId: Int? = null,
        action: ((T, Boolean)->Unit)? = null,
    ): SingleValuePickerBuilderScope<T> {
        // Each call replaces any earlier primary button, so the last call wins. A null action
        // still sets a button with no action, and that button passes the check in validate.
        data.primaryButton = ValuePickerData.Button(
            text = ValuePickerData.Text.Regular(text),
            colorResId = colorResId,
            action = action?.let { ValuePickerData.Button.Action.SingleResult(it) },
        )
        return this
    }

    /**
     * Sets the action on the primary button.
     * The primary button is required for single value pickers.
     *
     * @param resource the string resource for the text displayed on the primary button.
     * @param colorResId the optional color of the primary button text.
     * @param action the optional action to be executed when the primary button is clicked.
     *               The passed lambda receives an [Extra] instance and a [Bundle].
     */
    public fun primaryButton(
        @StringRes resource: Int,
        @ColorInt colorResId: Int? = null,
        action: ((T, Boolean)->Unit)? = null,
    ): SingleValuePickerBuilderScope<T> {
        // Same as the text overload, except the text is kept as a resource id rather than a
        // string.
        data.primaryButton = ValuePickerData.Button(
            text = ValuePickerData.Text.Resource(resource),
            colorResId = colorResId,
            action = action?.let { ValuePickerData.Button.Action.SingleResult(it) },
        )
        return this
    }

    /**
     * Sets the values for the single value picker and options on how the values will be displayed.
     *
     * @param values the list of values that will be displayed in the picker.
     * @param preSelectedIndex optional index of the value that will be pre-selected when the
     *                         picker is shown.
     * @param wrapValues if true, the values in the picker will "wrap around",
     *                   i.e. the next value after the maximum value will be the minimum value.
     * @param valueFormatter optional function that can be used to format the values before
     *                       displaying them in the picker.
     */
    public fun values(
        values: Iterable<T>,
        preSelectedIndex: Int = 0,
        wrapValues: Boolean = false,
        valueFormatter: ((T)->String)? = null,
    ): SingleValuePickerBuilderScope<T> {
        // Replaces any earlier values. preSelectedIndex is not checked here; validate rejects an
        // index outside the list.
        data.firstValues = ValuePickerData.Values(
            values = values.map {
                // Without a formatter, each value is shown as its toString().
                val formatted = valueFormatter?.invoke(it)
                ValuePickerData.Values.Item(
                    value = it,
                    textRepresentation = formatted ?: it.toString(),
                )
            },
            preSelection = preSelectedIndex,
            wrapValues = wrapValues,
        )
        return this
    }

    /**
     * Sets a validation function for the picker value of this single value picker.
     *
     * The dialog will update the primary button's enabled state depending on the result of the
     * validator.
     */
    public fun valueValidator(block: (T)->Boolean): SingleValuePickerBuilderScope<T> {
        // Stored in the two-argument form that range pickers use too. The second argument is
        // ignored, so only the single value decides validity.
        data.isSelectionValid = { first: T, _: T? -> block(first) }
        return this
    }

    /**
     * Runs after the whole builder lambda, so setters may be called in any order. It throws
     * IllegalArgumentException at the first rule that fails.
     */
    internal fun validate() {
        if (data.primaryButton == null) {
            throw IllegalArgumentException(
                "single value picker needs a primary button"
            )
        }

        if (data.firstValues.values.isEmpty()) {
            throw IllegalArgumentException(
                "single value picker values must not be empty"
            )
        }

        // Sorted means non-decreasing, so equal neighbours are allowed. For example, [1, 2, 2, 3]
        // passes, but [3, 1] fails because 3 > 1. A single value gives no pairs and always passes.
        val values = data.firstValues.values.map { it.value }.zipWithNext()
        values.forEach { (a, b) ->
            if (a > b) {
                throw IllegalArgumentException(
                    "single value picker values have to be sorted"
                )
            }
        }

        if (data.secondValues != null) {
            throw IllegalArgumentException(
                "single value picker cannot have second values use buildValueRangePicker instea"
            )
        }

        // With 5 values, the pre-selection must lie in 0..4.
        val range = data.firstValues.values.indices
        val preSelection = data.firstValues.preSelection
        if (preSelection !in range) {
            throw IllegalArgumentException(
                "single value picker pre-selected index must be in range of the values"
            )
        }
    }
}
