/*
 * Builds and shows the general-settings dialogs as Fragment extensions: a multiple-choice blood
 * glucose meter picker, single-choice insulin pump and CGM sensor pickers, and a text input for
 * the monster name. Each function configures a dialog builder and then shows the result in the
 * calling fragment. The picked value or text is passed back through the block callback. The pump
 * and sensor pickers keep a flat list that starts with null and map the selected index back into
 * that list, so their sections must be emitted in the same order as that list.
 */
package com.meldalio.logbook.feature.settings.general

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsInsulinPump
import com.meldalio.logbook.common.validation.NotBlankRule
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.ui.components.dialog.multiplechoice.buildMultipleChoiceDialog
import com.meldalio.ui.components.dialog.multiplechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.secondaryButton
import com.meldalio.ui.components.dialog.singlechoice.sectionedItems
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.title
import com.meldalio.ui.components.dialog.textinput.TextInputDialogData
import com.meldalio.ui.components.dialog.textinput.buildTextInputDialog
import com.meldalio.ui.components.dialog.textinput.showIn

/**
 * sortedBy is stable, so sorting by item first and then by lowercased group leaves groups in
 * case-insensitive order with items alphabetical inside each group. groupBy keeps first-appearance
 * order, so the map's sections come out in that same order.
 */
@SuppressLint("DefaultLocale")
val BloodGlucoseMeterDialogItems: Map<String, List<SettingsBgMeter>> =
    SettingsBgMeter.entries
        .sortedBy { it.item }
        .sortedBy { it.group.type.lowercase() }
        .groupBy { it.group.type }

fun Fragment.showBloodGlucoseMeterDialog(
    preSelected: List<SettingsBgMeter>,
    block: (selected: List<SettingsBgMeter>) -> Unit,
) {
    buildMultipleChoiceDialog {
        title(R.string.settings_bg_meter_headline)
        sectionedItems {
            BloodGlucoseMeterDialogItems.forEach { (title, items) ->
                section(title) {
                    // A meter is checked when preSelected contains it, compared by equality, and
                    // SettingsBgMeter::item supplies its label.
                    items.forEach { meter ->
                        item(meter, meter in preSelected, SettingsBgMeter::item)
                    }
                }
            }
        }
        // block receives the list of checked meters and is wired only to the save button.
        primaryButton(R.string.saveButton, false) { selected -> block(selected) }
        secondaryButton(R.string.Cancel)
    }.showIn(this)
}

// The leading null entry stands for "no pump".
@SuppressLint("DefaultLocale")
val InsulinPumpDialogItems: List<SettingsInsulinPump?> =
    listOf(null) + SettingsInsulinPump.entries
        .sortedBy { it.getItem() }
        .sortedBy { it.getGroup().type.lowercase() }

fun Fragment.showInsulinPumpDialog(
    preSelected: SettingsInsulinPump?,
    block: (selected: SettingsInsulinPump?) -> Unit,
) {
    buildSingleChoiceDialog {
        title(R.string.settings_select_pump_headline)
        sectionedItems {
            // groupBy keeps first-appearance order, so the null key comes first and its entry sits
            // at index 0. The groups then follow in the list's sorted order. This keeps the
            // dialog's item positions aligned with InsulinPumpDialogItems, which onSelect indexes
            // into.
            val itemsByGroup = InsulinPumpDialogItems.groupBy { it?.getGroup()?.type }
            for ((groupTitle, pumps) in itemsByGroup) {
                if (groupTitle == null) {
                    sectionWithoutTitle(pumps) {
                        singleChoiceItem(R.string.settingsPumpNone)
                    }
                } else {
                    // Only the null key holds the null entry, so filterNotNull drops nothing here
                    // and just gives non-null items for the label.
                    section(groupTitle, pumps.filterNotNull()) {
                        singleChoiceItem(item.getItem())
                    }
                }
            }
        }
        // A null preSelected matches the leading entry at index 0, while a pump missing from the
        // list gives -1.
        preSelectedIndex(InsulinPumpDialogItems.indexOf(preSelected))
        onSelect { index -> block(InsulinPumpDialogItems[index]) }
        secondaryButton(R.string.Cancel)
    }.showIn(this)
}

/**
 * Builds its item list from the caller's sensors on every call. It uses the same null-first,
 * group-then-item ordering as the pump list, so onSelect's index maps back into dialogItems.
 */
fun Fragment.showCgmSensorDialog(
    sensors: List<SettingsGlucoseSensor>,
    preSelected: SettingsGlucoseSensor?,
    block: (sensor: SettingsGlucoseSensor?) -> Unit,
) {
    // The leading null entry stands for "no sensor".
    val dialogItems =
        listOf<SettingsGlucoseSensor?>(null) + sensors
            .sortedBy { it.item }
            .sortedBy { it.group.type.lowercase() }

    buildSingleChoiceDialog {
        title(R.string.Settings_CGMSensor_header)
        sectionedItems {
            val itemsByGroup = dialogItems.groupBy { it?.group?.type }
            for ((groupTitle, items) in itemsByGroup) {
                if (groupTitle == null) {
                    sectionWithoutTitle(items) {
                        singleChoiceItem(R.string.settings_glucose_sensor_none_title)
                    }
                } else {
                    section(groupTitle, items.filterNotNull()) {
                        singleChoiceItem(item.item)
                    }
                }
            }
        }

        // A null preSelected resolves to index 0, the "no sensor" entry.
        preSelectedIndex(dialogItems.indexOf(preSelected))
        onSelect { index -> block(dialogItems[index]) }
        secondaryButton(R.string.Cancel)
    }.showIn(this)
}

internal fun Fragment.showMonsterNameTextInputDialog(
    preFill: CharSequence?,
    validator: Validator<CharSequence>,
    block: (inputText: String) -> Unit,
) {
    buildTextInputDialog {
        title(R.string.settingsPersonGiveDiabetesmonsterName)
        inputHint(R.string.settingsPersonMonstersName)
        if (preFill != null) {
            preFill(preFill)
        }
        inputKeyboardType(TextInputDialogData.KeyboardType.PersonName)
        showKeyboardOnCreate(true)
        inputTextValidator {
            // A broken NotBlankRule is reported through valid(true) instead of invalid. Any other
            // broken rule shows its error message, or calls plain invalid() when the message is
            // null. An Unvalidated result also calls invalid() with no message.
            when (val validationResult = validator.validate(inputText)) {
                is ValidationResult.Invalid ->
                    when (validationResult.brokenRule) {
                        is NotBlankRule -> valid(true)
                        else -> {
                            val errorMessage = validationResult.errorMessage
                            if (errorMessage == null) invalid() else invalid(errorMessage)
                        }
                    }
                is ValidationResult.Valid<*> -> valid()
                is ValidationResult.Unvalidated -> invalid()
            }
        }
        // The entered CharSequence is converted to a String before it reaches block.
        primaryButton(R.string.saveButton) { inputText -> block(inputText.toString()) }
        secondaryButton(R.string.Cancel)
    }.showIn(this)
}
