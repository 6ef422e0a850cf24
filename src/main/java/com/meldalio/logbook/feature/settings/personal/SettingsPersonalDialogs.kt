/*
 * Fragment extension functions that open the personal-settings dialogs: a birthday date picker,
 * three name text-input dialogs and a gender single-choice dialog. Each function builds its dialog
 * with a builder block and shows it in the receiving fragment. It then hands the chosen value to a
 * callback supplied by the caller, and none of them keeps state of its own. The text dialogs turn
 * a Validator result into the dialog's valid or invalid state. The gender picker uses
 * GenderDialogItems both to build its labels and to map indices back to Gender values.
 */
package com.meldalio.logbook.feature.settings.personal

import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.user.userprofile.Gender
import com.meldalio.logbook.common.user.userprofile.GenderFormatter
import com.meldalio.logbook.common.validation.NotBlankRule
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.logbook.feature.settings.R
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.dialog.datepicker.buildDatePicker
import com.meldalio.ui.components.dialog.datepicker.constrainLatestDate
import com.meldalio.ui.components.dialog.datepicker.onSelect
import com.meldalio.ui.components.dialog.datepicker.preSelectedDate
import com.meldalio.ui.components.dialog.datepicker.showIn
import com.meldalio.ui.components.dialog.datepicker.title
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.charSequenceItems
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.secondaryButton
import com.meldalio.ui.components.dialog.singlechoice.title
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.textinput.TextInputDialogData
import com.meldalio.ui.components.dialog.textinput.buildTextInputDialog
import com.meldalio.ui.components.dialog.textinput.showIn
import java.time.LocalDate

/**
 * The order of this list sets each option's position in the gender dialog, so FEMALE is index 1
 * and MALE is index 2. showGenderPicker uses the same list to build labels and to read the
 * selection back, which keeps the two aligned.
 */
val GenderDialogItems = listOf(
    Gender.UNSPECIFIED,
    Gender.FEMALE,
    Gender.MALE
)

/**
 * The default currentLocalDate is evaluated on each call, so it reflects the time at which the
 * picker is opened.
 */
fun Fragment.showBirthdayPicker(
    currentLocalDate: LocalDate = CurrentTime.nowZonedDateTime.toLocalDate(),
    preSelectedDate: LocalDate? = null,
    onSelectBirthday: (LocalDate) -> Unit
) {
    buildDatePicker {
        title(R.string.datePickerPopupHeader)
        // With no preselected birthday, the picker opens on currentLocalDate.
        preSelectedDate(preSelectedDate ?: currentLocalDate)
        // Dates after currentLocalDate are excluded, so a birthday can be today at the latest.
        constrainLatestDate(currentLocalDate)
        onSelect { onSelectBirthday(it) }
    }.showIn(this)
}

fun Fragment.showMonsterNameTextInputDialog(
    preFilled: CharSequence?,
    validator: Validator<CharSequence>,
    block: (String) -> Unit
) {
    buildTextInputDialog {
        title(R.string.settingsPersonGiveDiabetesmonsterName)
        inputHint(R.string.settingsPersonMonstersName)
        preFilled?.also { preFill(it) }
        inputKeyboardType(TextInputDialogData.KeyboardType.PersonName)
        showKeyboardOnCreate(true)
        inputTextValidator {
            // An Unvalidated result marks the input invalid without a message. An Invalid result
            // caused by NotBlankRule is treated as valid, while any other broken rule shows its
            // errorMessage when one is present.
            when (val validation = validator.validate(inputText)) {
                is ValidationResult.Unvalidated -> invalid()
                is ValidationResult.Invalid -> when (validation.brokenRule) {
                    // A blank monster name is not reported as an error
                    is NotBlankRule -> valid(true)
                    else -> validation.errorMessage?.let { invalid(it) } ?: invalid()
                }
                is ValidationResult.Valid<*> -> valid()
            }
        }
        // The callback receives the input text as a String.
        primaryButton(R.string.saveButton) { block(it.toString()) }
        secondaryButton(R.string.Cancel)
    }.showIn(this)
}

fun Fragment.showFirstNameTextInputDialog(
    preFilled: CharSequence?,
    validator: Validator<CharSequence>,
    block: (String) -> Unit
) {
    buildTextInputDialog {
        title(R.string.settingsPersonEnterFirstName)
        inputHint(R.string.settingsProfilFirstName)
        preFilled?.also { preFill(it) }
        inputKeyboardType(TextInputDialogData.KeyboardType.PersonName)
        showKeyboardOnCreate(true)
        inputTextValidator {
            // Unlike the monster-name dialog, a broken NotBlankRule is reported as invalid here,
            // together with its message when it has one.
            when (val validation = validator.validate(inputText)) {
                is ValidationResult.Unvalidated -> invalid()
                is ValidationResult.Invalid -> validation.errorMessage?.let { invalid(it) }
                    ?: invalid()
                is ValidationResult.Valid<*> -> valid()
            }
        }
        primaryButton(R.string.saveButton) { block(it.toString()) }
        secondaryButton(R.string.Cancel)
    }.showIn(this)
}

fun Fragment.showLastNameTextInputDialog(
    preFilled: CharSequence?,
    validator: Validator<CharSequence>,
    block: (String) -> Unit
) {
    buildTextInputDialog {
        title(R.string.settingsPersonEnterLastName)
        inputHint(R.string.settingsProfilLastName)
        preFilled?.also { preFill(it) }
        inputKeyboardType(TextInputDialogData.KeyboardType.PersonName)
        showKeyboardOnCreate(true)
        inputTextValidator {
            // This uses the same mapping as the first-name dialog: Unvalidated and Invalid both
            // mark the input invalid, and only Invalid can carry a message.
            when (val validation = validator.validate(inputText)) {
                is ValidationResult.Unvalidated -> invalid()
                is ValidationResult.Invalid -> validation.errorMessage?.let { invalid(it) }
                    ?: invalid()
                is ValidationResult.Valid<*> -> valid()
            }
        }
        primaryButton(R.string.saveButton) { block(it.toString()) }
        secondaryButton(R.string.Cancel)
    }.showIn(this)
}

fun Fragment.showGenderPicker(
    preSelection: Gender,
    formatter: GenderFormatter,
    onSelectGender: (Gender) -> Unit
) {
    buildSingleChoiceDialog {
        title(R.string.settingsPersonChooseSex)
        // Labels are produced in GenderDialogItems order, so label index i belongs to
        // GenderDialogItems[i].
        charSequenceItems(GenderDialogItems.map { formatter.format(it) })
        // indexOf returns -1 for a Gender that is not in GenderDialogItems.
        preSelectedIndex(GenderDialogItems.indexOf(preSelection))
        // The selected index is mapped back through the same list; for example, index 0 gives
        // UNSPECIFIED.
        onSelect { onSelectGender(GenderDialogItems[it]) }
        secondaryButton(R.string.Cancel)
    }.showIn(this)
}
