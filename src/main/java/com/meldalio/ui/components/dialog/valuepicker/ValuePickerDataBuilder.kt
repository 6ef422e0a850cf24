package com.meldalio.ui.components.dialog.valuepicker

/**
 * Builds a Single Value Picker.
 *
 * To build a range value picker, use [buildValueRangePicker] instead.
 *
 * Example:
 * ```
 * buildSingleValuePicker<Int> {
 *     title(R.string.hello, R.color.msvpTitleColor)
 *     unit(R.string.unit_count, R.color.msvpUnitColor)
 *     values(listOf(1, 2, 3, 4, 5))
 *     primaryButton(R.string.ok) { _, _ ->
 *         println("hi")
 *     }
 * }.create()
 * ```
 *
 * @param builder a lambda with a [SingleValuePickerBuilderScope] as receiver that can be used
 *                to configure the value picker.
 */
public fun <T : Comparable<T>> buildSingleValuePicker(
    builder: SingleValuePickerBuilderScope<T>.()->Unit,
): ValuePickerData<T> {
    // The builder lambda runs first and validate runs last. Configuration errors therefore surface
    // as IllegalArgumentException from this call, before any dialog exists. The returned object is
    // the same instance the scope filled in.
    val data = ValuePickerData<T>()
    SingleValuePickerBuilderScope(data)
        .apply(builder)
        .also { it.validate() }
    return data
}

/**
 * Builds a Range Value Picker.
 *
 * To build a single value picker, use [buildSingleValuePicker] instead.
 *
 * Example:
 * ```
 * buildValueRangePicker<Int> {
 *     title(R.string.birthday_picker_title, R.color.msvpTitleColor)
 *     unit(R.string.unit_count)
 *     firstValuePicker {
 *         label(R.string.pick_the_day)
 *         // 15 days
 *         values(IntRange(1, 15))
 *     }
 *     secondValuePicker {
 *         label(R.string.pick_the_month)
 *         // jan, feb, mar, apr, etc
 *         values(IntRange(1, 12)) { month ->
 *              LocalDate.of(2021, month, 1)
 *                  .format(DateTimeFormatter.ofPattern("MMM"))
 *         }
 *     }
 *     secondaryButton(R.string.cancel, R.color.msvpTextColor)
 *     primaryButton(R.string.save) { _, _ ->
 *         println("hi")
 *     }
 * }.create()
 * ```
 *
 * @param builder a lambda with a [RangeValuePickerBuilderScope] as receiver that can be used
 *                to configure the value picker.
 */
public fun <T : Comparable<T>> buildValueRangePicker(
    builder: RangeValuePickerBuilderScope<T>.()->Unit,
): ValuePickerData<T> {
    // Same order as for single pickers, with the rules of RangeValuePickerBuilderScope.validate.
    val data = ValuePickerData<T>()
    RangeValuePickerBuilderScope(data)
        .apply(builder)
        .also { it.validate() }
    return data
}
