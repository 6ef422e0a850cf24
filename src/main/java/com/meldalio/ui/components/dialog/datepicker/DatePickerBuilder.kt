/*
 * Builds DatePickerData fluently. Each extension mutates its receiver in place and returns it, so
 * calls chain. buildDatePicker runs a configuration block on a new instance and then validates it.
 * The validation happens only in buildDatePicker, so data configured through the extensions alone
 * is not checked here.
 */
package com.meldalio.ui.components.dialog.datepicker

import androidx.annotation.StringRes
import com.meldalio.ui.components.dialog.datepicker.DatePickerData.Text
import java.time.LocalDate

fun DatePickerData.title(
    @StringRes resource: Int,
): DatePickerData {
    // Both title overloads write the same field, so whichever runs last wins.
    title = Text.Resource(resource)
    return this
}

fun DatePickerData.title(
    text: CharSequence,
): DatePickerData {
    title = Text.Regular(text)
    return this
}

fun DatePickerData.cancelable(
    cancelable: Boolean,
): DatePickerData {
    this.cancelable = cancelable
    return this
}

fun DatePickerData.preSelectedDate(date: LocalDate): DatePickerData {
    this.preSelection = date
    return this
}

fun DatePickerData.constrainEarliestDate(date: LocalDate): DatePickerData {
    // copy keeps the other bound, so setting earliest after latest keeps both.
    this.constraints = this.constraints.copy(earliestSelectableDate = date)
    return this
}

fun DatePickerData.constrainLatestDate(date: LocalDate): DatePickerData {
    this.constraints = this.constraints.copy(latestSelectableDate = date)
    return this
}

fun DatePickerData.onSelect(block: (LocalDate) -> Unit): DatePickerData {
    this.onSelect = block
    return this
}

fun DatePickerData.onDismiss(block: () -> Unit): DatePickerData {
    this.onDismiss = block
    return this
}

fun DatePickerData.onCancel(block: () -> Unit): DatePickerData {
    this.onCancel = block
    return this
}

fun buildDatePicker(builder: DatePickerData.() -> Unit): DatePickerData {
    val dialog = DatePickerData()
    builder(dialog)
    // Throws IllegalArgumentException when the block set no onSelect handler.
    require(dialog.onSelect != null) {
        "date picker date must be handled"
    }
    val earliest = dialog.constraints.earliestSelectableDate
    val latest = dialog.constraints.latestSelectableDate
    // Either bound may be null, which leaves that side open. Equal bounds pass and leave exactly
    // one selectable day, while earliest after latest throws.
    require(earliest == null || latest == null || earliest <= latest) {
        "date picker earliest date must be before latest date"
    }
    return dialog
}
