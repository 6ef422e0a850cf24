/*
 * Shows the profile-editing dialogs of the account settings page from a Fragment: a birthday date
 * picker, a gender single-choice list and two name text inputs. Each helper configures a dialog
 * builder, shows it in the calling fragment and reports the user's choice only through its
 * callback, leaving any state change to the caller. The name dialogs map a Validator result onto
 * the dialog's valid or invalid state before Save passes the text on.
 */
package com.meldalio.logbook.feature.settings.account

import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.userprofile.Gender
import com.meldalio.logbook.common.user.userprofile.GenderFormatter
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.dialog.datepicker.buildDatePicker
import com.meldalio.ui.components.dialog.datepicker.constrainLatestDate
import com.meldalio.ui.components.dialog.datepicker.onSelect
import com.meldalio.ui.components.dialog.datepicker.preSelectedDate
import com.meldalio.ui.components.dialog.datepicker.showIn
import com.meldalio.ui.components.dialog.datepicker.title
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.charSequenceItems
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.secondaryButton
import com.meldalio.ui.components.dialog.singlechoice.subtitle
import com.meldalio.ui.components.dialog.singlechoice.title
import com.meldalio.ui.components.dialog.singlechoice.showIn as showSingleChoiceIn
import com.meldalio.ui.components.dialog.textinput.TextInputDialogData
import com.meldalio.ui.components.dialog.textinput.buildTextInputDialog
import com.meldalio.ui.components.dialog.textinput.showIn as showTextInputIn
import java.time.LocalDate

internal fun Fragment.showBirthdayPicker(
    currentLocalDate: LocalDate = CurrentTime.getNowZonedDateTime().toLocalDate(),
    date: LocalDate? = null,
    onSelectBirthday: (LocalDate) -> Unit
) {
    buildDatePicker {
        title(R.string.datePickerPopupHeader)
        // Without a stored birthday the picker opens on today.
        preSelectedDate(date ?: currentLocalDate)
        // Today is the latest selectable day, so a future birthday can't be picked; both uses read
        // the same default, taken once per call.
        constrainLatestDate(currentLocalDate)
        onSelect { onSelectBirthday(it) }
    }.showIn(this)
}

/**
 * The order fixes each gender's row: 0 is UNSPECIFIED, 1 FEMALE, 2 MALE; labels, pre-selection and
 * result lookup all rely on it.
 */
val GenderDialogItems: List<Gender> = listOf(Gender.UNSPECIFIED, Gender.FEMALE, Gender.MALE)

internal fun Fragment.showGenderPicker(
    preSelection: Gender,
    formatter: GenderFormatter,
    onSelectGender: (Gender) -> Unit
) {
    buildSingleChoiceDialog {
        title(R.string.settingsProfileSexAssigned)
        subtitle(R.string.settingsProfileSexInfo)
        charSequenceItems(
            GenderDialogItems.map { formatter.format(it) })
        // A preSelection missing from GenderDialogItems makes indexOf return -1.
        preSelectedIndex(GenderDialogItems.indexOf(preSelection))
        onSelect {
            // Maps the chosen row back through the same list, so row 2 yields Gender.MALE.
            onSelectGender(GenderDialogItems[it])
        }
        secondaryButton(R.string.Cancel)
    }.showSingleChoiceIn(this)
}

internal fun Fragment.showFirstNameTextInputDialog(
    prefill: CharSequence?,
    validator: Validator<CharSequence>,
    block: (String) -> Unit
) {
    buildTextInputDialog {
        title(R.string.settingsPersonEnterFirstName)
        inputHint(R.string.settingsProfilFirstName)
        // A null prefill skips preFill entirely.
        prefill?.let { preFill(it) }
        inputKeyboardType(TextInputDialogData.KeyboardType.PersonName)
        showKeyboardOnCreate(true)
        inputTextValidator {
            // Runs on the current input; Unvalidated counts as invalid, so only a Valid result
            // marks the input valid.
            when (val result = validator.validate(inputText)) {
                is ValidationResult.Unvalidated -> invalid()
                is ValidationResult.Invalid -> {
                    val errorMessage = result.errorMessage
                    // An Invalid result without a message marks the input invalid with no error
                    // text; otherwise its message is shown.
                    if (errorMessage == null) invalid() else invalid(errorMessage)
                }
                is ValidationResult.Valid<*> -> valid()
            }
        }
        // The CharSequence input is turned into a String before it reaches block.
        primaryButton(R.string.saveButton) { inputText -> block(inputText.toString()) }
        secondaryButton(R.string.Cancel)
    }.showTextInputIn(this)
}

/**
 * Same as the first-name dialog except for its title and hint strings.
 */
internal fun Fragment.showLastNameTextInputDialog(
    prefill: CharSequence?,
    validator: Validator<CharSequence>,
    block: (String) -> Unit
) {
    buildTextInputDialog {
        title(R.string.settingsPersonEnterLastName)
        inputHint(R.string.settingsProfilLastName)
        prefill?.let { preFill(it) }
        inputKeyboardType(TextInputDialogData.KeyboardType.PersonName)
        showKeyboardOnCreate(true)
        inputTextValidator {
            when (val result = validator.validate(inputText)) {
                is ValidationResult.Unvalidated -> invalid()
                is ValidationResult.Invalid -> {
                    val errorMessage = result.errorMessage
                    if (errorMessage == null) invalid() else invalid(errorMessage)
                }
                is ValidationResult.Valid<*> -> valid()
            }
        }
        primaryButton(R.string.saveButton) { inputText -> block(inputText.toString()) }
        secondaryButton(R.string.Cancel)
    }.showTextInputIn(this)
}
