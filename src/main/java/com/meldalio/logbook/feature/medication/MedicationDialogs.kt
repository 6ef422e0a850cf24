/*
 * Fragment extensions that show the two medication dialogs: a delete confirmation and a text input
 * for naming a medication. Each one builds its dialog data through a private configure function
 * and shows it in the calling fragment. Callers receive the result only through the callback they
 * pass in.
 */
package com.meldalio.logbook.feature.medication

import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.strings.R.string as CS
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope
import com.meldalio.ui.components.dialog.textinput.TextInputDialogData
import com.meldalio.ui.components.dialog.textinput.buildTextInputDialog
import com.meldalio.ui.components.dialog.textinput.showIn

/**
 * Names with this many characters or more are rejected, so the longest accepted name is 255
 * characters.
 */
private const val MAX_MEDICATION_NAME_LENGTH = 256

fun Fragment.showDeleteMedicationDialog(onDelete: () -> Unit) {
    buildAlertDialog {
        configureDeleteDialog(onDelete)
    }.showIn(this)
}

private fun AlertDialogData.configureDeleteDialog(onDelete: () -> Unit) {
    message(CS.settingPillDeleteDialog)
    primaryButton(CS.entriesItemActionDelete) {
        onDelete()
    }
    secondaryButton(CS.Cancel)
}

fun Fragment.showNameMedicationDialog(name: String? = null, block: (name: String) -> Unit) {
    buildTextInputDialog {
        configureNameDialog(name, block)
    }.showIn(this)
}

private fun TextInputDialogBuilderScope.configureNameDialog(
    name: String?,
    block: (name: String) -> Unit
) {
    title(CS.settingsEnterPillName)
    inputHint(CS.settingsPillName)
    // A non-null name pre-fills the field, and a null name leaves it empty.
    name?.let { preFill(it) }
    inputTextValidator { validateMedicationName() }
    showKeyboardOnCreate(true)
    // Save passes the raw text to block without trimming it.
    primaryButton(CS.saveButton) { inputText ->
        block(inputText.toString())
    }
    secondaryButton(CS.Cancel)
}

private fun TextInputDialogBuilderScope.InputTextValidatorScope.validateMedicationName(): TextInputDialogData.Validation {
    // Blank input shows no error but disables Save, so no blank name reaches the view model.
    return if (inputText.isBlank()) {
        valid(true)
    } else if (inputText.length >= MAX_MEDICATION_NAME_LENGTH) {
        invalid()
    } else {
        valid()
    }
}
