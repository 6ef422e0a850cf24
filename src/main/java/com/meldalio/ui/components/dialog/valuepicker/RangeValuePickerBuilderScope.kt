/*
 * Collects the settings of a two-value range picker into a shared ValuePickerData, with each
 * setter returning the scope so calls can be chained. Value lists are converted into items that
 * pair each value with its display label, and the button action and validator are wrapped into the
 * forms that data expects. validate() is the gate before the data is used: it requires a primary
 * button, both value lists non-empty and ascending, and both pre-selections inside their lists.
 */
package com.meldalio.ui.components.dialog.valuepicker

import com.meldalio.ui.components.dialog.valuepicker.ValuePickerData.Button
import com.meldalio.ui.components.dialog.valuepicker.ValuePickerData.Button.Action
import com.meldalio.ui.components.dialog.valuepicker.ValuePickerData.Separator
import com.meldalio.ui.components.dialog.valuepicker.ValuePickerData.Text
import com.meldalio.ui.components.dialog.valuepicker.ValuePickerData.Values
import com.meldalio.ui.components.dialog.valuepicker.ValuePickerData.Values.Item

class RangeValuePickerBuilderScope<T : Comparable<T>>(
  private val data: ValuePickerData<T>,
) : ValuePickerBuilderScope<T>(data)  {

  fun primaryButton(resource: Int, colorResId: Int? = null, action: ((T, T, Boolean) -> Unit)? = null): RangeValuePickerBuilderScope<T> {
    data.primaryButton = Button(
      text = Text.Resource(resource),
      colorResId = colorResId,
      action = action?.let { Action.RangeResult(it) }
    )
    return this
  }

  fun primaryButton(text: String, colorResId: Int? = null, action: ((T, T, Boolean) -> Unit)? = null): RangeValuePickerBuilderScope<T> {
    data.primaryButton = Button(
      text = Text.Regular(text),
      colorResId = colorResId,
      action = action?.let { Action.RangeResult(it) }
    )
    return this
  }

  fun firstValues(
    values: Iterable<T>,
    preSelectedIndex: Int = 0,
    wrapValues: Boolean = false,
    valueFormatter: ((T) -> String)? = null
  ): RangeValuePickerBuilderScope<T> {
    data.firstValues = Values(
        values = values.map { value -> Item(value, valueFormatter?.invoke(value) ?: value.toString()) },
        preSelection = preSelectedIndex,
        wrapValues = wrapValues
    )
    return this
  }

  fun secondValues(
    values: Iterable<T>,
    preSelectedIndex: Int = 0,
    wrapValues: Boolean = false,
    valueFormatter: ((T) -> String)? = null
  ): RangeValuePickerBuilderScope<T> {
    data.secondValues = Values(
        values = values.map { value -> Item(value, valueFormatter?.invoke(value) ?: value.toString()) },
        preSelection = preSelectedIndex,
        wrapValues = wrapValues
    )
    return this
  }

  fun separator(
    character: Char?,
    color: Int? = null
  ): RangeValuePickerBuilderScope<T> {
    // A null character clears any previously set separator.
    data.separator = character?.let { Separator.Text(character.toString(), color) }
    return this
  }

  fun valueValidator(block: (valueA: T, valueB: T) -> Boolean): RangeValuePickerBuilderScope<T> {
    // The data expects a second value that may be null, so this adapter throws
    // IllegalArgumentException if the second value is missing.
    data.isSelectionValid = { first: T, second: T? -> block(first, requireNotNull(second)) }
    return this
  }

  fun alignmentOffsetFirstAndSecondValue(alignmentOffset: Int): RangeValuePickerBuilderScope<T> {
    data.alignmentOffsetFirstAndSecondValue = alignmentOffset
    return this
  }

  fun autoAlignFirstAndSecondValue(align: Boolean): RangeValuePickerBuilderScope<T> {
    // true turns alignment on with offset 0; false stores null, which switches it off.
    data.alignmentOffsetFirstAndSecondValue = if (align) {
      0
    } else {
      null
    }
    return this
  }

  internal fun validate() {
    require(data.primaryButton != null) { "range picker needs a primary button" }
    with(data.firstValues) {
      require(values.isNotEmpty()) { "range picker first values must not be empty" }
      // Adjacent pairs are compared, so equal neighbours pass but any drop fails; e.g. [1, 3, 2]
      // fails on the pair (3, 2).
      require(
        values
          .map { it.value }
          .zipWithNext()
          .none { (a, b) -> a > b }
      ) {
        "range picker first values have to be sorted"
      }
    }
    // Unlike the first list, the second list is nullable in the data, so it must be checked for
    // presence before its contents.
    val secondValues = requireNotNull(data.secondValues) { "range picker second values must not be null" }
    with(secondValues) {
      require(values.isNotEmpty()) { "range picker second values must not be empty" }
      require(
        values
          .map { it.value }
          .zipWithNext()
          .none { (a, b) -> a > b }
      ) {
        "range picker second values have to be sorted"
      }
    }

    val firstValuesMaxIndex = data.firstValues.values.lastIndex
    val firstValuesPreSelectedIndex = data.firstValues.preSelection
    // Both lists are already known to be non-empty, so the range is never empty; e.g. 4 values
    // give 0..3, and a pre-selection of 4 throws.
    if (firstValuesPreSelectedIndex !in 0..firstValuesMaxIndex) {
      throw  IllegalArgumentException("range picker first pre-selected index must be in range of first values")
    }
    val secondValuesMaxIndex = secondValues.values.lastIndex
    val secondValuesPreSelectedIndex = secondValues.preSelection
    if (secondValuesPreSelectedIndex !in 0..secondValuesMaxIndex) {
      throw  IllegalArgumentException("range picker second pre-selected index must be in range of second values")
    }

  }

  /**
   * Unlike the Char overload, this always sets a separator and cannot clear it.
   */
  fun separator(text: String, color: Int? = null): RangeValuePickerBuilderScope<T> {
    data.separator = Separator.Text(text, color)
    return this
  }

  /**
   * Stores a string resource id, so the separator text is looked up only when it is displayed.
   */
  fun separator(resource: Int, color: Int? = null): RangeValuePickerBuilderScope<T> {
    data.separator = Separator.Resource(resource, color)
    return this
  }
}
