/*
 * Builds the therapy-settings dialogs as Fragment extensions, each filling a dialog builder with a
 * title, formatted items and a preselection and then showing it in the calling fragment. The
 * choices come from shared lists in this file (diabetes types, HbA1c units, grouped insulins) or
 * from a list the caller passes in. In the single-choice dialogs the index the user picks is
 * mapped back into the same list that produced the labels, and the value is handed to the caller's
 * callback. The dialogs store no result themselves.
 */
package com.meldalio.logbook.feature.settings.therapy

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.measurement.carbs.CarbsUnit
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsUnitFormatter
import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cUnitFormatter
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsInsulin
import com.meldalio.logbook.common.time.YearFormatter
import com.meldalio.logbook.common.user.usertherapy.DiabetesTypeFormatter
import com.meldalio.logbook.common.user.usertherapy.InsulinTherapyTypeFormatter
import com.meldalio.therapy.DiabetesType
import com.meldalio.therapy.InsulinTherapyType
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.multiplechoice.buildMultipleChoiceDialog
import com.meldalio.ui.components.dialog.multiplechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.charSequenceItems
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.secondaryButton
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.subtitle
import com.meldalio.ui.components.dialog.singlechoice.title
import com.meldalio.ui.components.dialog.valuepicker.buildSingleValuePicker
import com.meldalio.ui.components.dialog.valuepicker.showIn
import java.time.Year
import java.util.SortedMap

/**
 * Inclusive lower bound of the diagnosis-year picker; the upper bound is the current year, read
 * each time the picker opens.
 */
const val EARLIEST_YEAR_OF_DIAGNOSIS = 1900

// A null entry stands for "no diabetes type" and is shown as "-".
val DiabetesTypeDialogItems: List<DiabetesType?> = listOf(
    null,
    DiabetesType.TYPE1,
    DiabetesType.TYPE2,
    DiabetesType.LADA,
    DiabetesType.MODY,
    DiabetesType.GEST,
    DiabetesType.OTHER,
)

// Insulins grouped by their group type, sorted case-insensitively by that type.
@SuppressLint("DefaultLocale")
val InsulinDialogItems: SortedMap<String, List<SettingsInsulin>> =
    SettingsInsulin.entries
        .groupBy { it.getGroup().type }
        .toSortedMap { a, b -> a.lowercase().compareTo(b.lowercase()) }

/**
 * Display order and index mapping both come from this list, so reordering it changes which index
 * means which unit.
 */
val HbA1cUnitDialogItems: List<HbA1cUnit> = listOf(HbA1cUnit.PERCENT, HbA1cUnit.MMOL_PER_MOL)

/**
 * Informational only, with no callback: the caller's label is inserted into the description string
 * and the single button just acknowledges it.
 */
fun Fragment.showBgUnitChangeBlockedDialog(disallowedUnitLabel: String) {
    buildAlertDialog {
        title(R.string.changeUnit_dialog_title)
        message(getString(R.string.changeUnit_dialog_description, disallowedUnitLabel))
        primaryButton(R.string.understand_button)
    }.showIn(this)
}

fun Fragment.showCarbsUnitDialog(
    preFilled: CarbsUnit,
    availableCarbsUnits: List<CarbsUnit>,
    formatter: CarbsUnitFormatter,
    block: (CarbsUnit) -> Unit,
) {
    buildSingleChoiceDialog {
        title(R.string.settings_carbs_unit_headline)

        charSequenceItems(
            availableCarbsUnits.map(formatter::formatFullUnit),
        )

        // Matches by class rather than by equality, so any preFilled instance of the same unit
        // class is preselected. Example: with units of classes [A, B] and a preFilled B, the index
        // is 1. A class not in the list gives indexOf -1.
        preSelectedIndex(availableCarbsUnits.map { it::class }.indexOf(preFilled::class))

        // The index refers to availableCarbsUnits, the same list the labels were mapped from, so
        // labels and values stay aligned.
        onSelect { index ->
            block(availableCarbsUnits[index])
        }

        secondaryButton(R.string.Cancel)
    }.showIn(this)
}

fun Fragment.showDiabetesTypeDialog(
    type: DiabetesType?,
    formatter: DiabetesTypeFormatter,
    block: (DiabetesType?) -> Unit,
) {
    buildSingleChoiceDialog {
        title(R.string.settings_diabetes_type_headline)

        charSequenceItems(DiabetesTypeDialogItems.map { it?.let { formatter.format(it) } ?: "-" })

        // A null type matches the null entry at index 0. A type missing from
        // DiabetesTypeDialogItems gives -1.
        preSelectedIndex(DiabetesTypeDialogItems.indexOf(type))

        onSelect { index ->
            block(DiabetesTypeDialogItems[index])
        }

        secondaryButton(R.string.Cancel)
    }.showIn(this)
}

fun Fragment.showHbA1cUnitDialog(
    preFilled: HbA1cUnit,
    description: String,
    formatter: HbA1cUnitFormatter,
    block: (HbA1cUnit) -> Unit,
) {
    buildSingleChoiceDialog {
        title(R.string.settings_a1c_unit_headline)
        subtitle(description)

        // Labels and the preselection lookup below both use HbA1cUnitDialogItems, so an index
        // always maps back to the unit it displayed.
        charSequenceItems(HbA1cUnitDialogItems.map { formatter.formatFullUnit(it) })

        preSelectedIndex(HbA1cUnitDialogItems.indexOf(preFilled))

        onSelect { index ->
            block(HbA1cUnitDialogItems[index])
        }

        secondaryButton(R.string.Cancel)
    }.showIn(this)
}

fun Fragment.showInsulinDialog(preSelected: List<SettingsInsulin>, block: (List<SettingsInsulin>) -> Unit) {
    buildMultipleChoiceDialog {
        title(R.string.settings_select_insulin_headline)

        // Sections follow the case-insensitive key order of InsulinDialogItems, and insulins
        // within a section keep their entry order. Each insulin starts checked when it is in
        // preSelected.
        sectionedItems {
            for ((key, value) in InsulinDialogItems) {
                section(key) {
                    value.forEach { insulin -> item(insulin, preSelected.contains(insulin)) { it.toString() } }
                }
            }
        }

        // The callback receives the list of insulins selected in the dialog.
        primaryButton(R.string.saveButton, false) { insulin ->
            block(insulin)
        }

        secondaryButton(R.string.Cancel)
    }.showIn(this)
}

fun Fragment.showInsulinTherapyTypeDialog(
    preFilled: InsulinTherapyType,
    formatter: InsulinTherapyTypeFormatter,
    block: (InsulinTherapyType) -> Unit,
) {
    // Entries in declaration order serve both as labels and as the lookup for the selected index.
    val entries = InsulinTherapyType.entries
    buildSingleChoiceDialog {
        title(R.string.settings_insulin_therapy_type_headline)

        charSequenceItems(entries.map { formatter.format(it) })

        preSelectedIndex(entries.indexOf(preFilled))

        onSelect { block(entries[it]) }

        secondaryButton(R.string.Cancel)
    }.showIn(this)
}

fun Fragment.showYearOfDiagnosisPicker(
    formatter: YearFormatter,
    year: Year? = null,
    onDelete: (() -> Unit)? = null,
    onSelect: (Year) -> Unit,
) {
    val now = CurrentTime.nowZonedDateTime
    // rangeTo is inclusive. In a year of 2024 this gives 1900..2024, 125 values, with lastIndex
    // 124.
    val values = EARLIEST_YEAR_OF_DIAGNOSIS.rangeTo(now.year).toList()

    buildSingleValuePicker {
        title(R.string.settingsProfileDiagnosisYear) {
            icon(
                com.meldalio.logbook.feature.settings.R.drawable.msfs_ic_calendar,
                com.meldalio.resources.colors.R.color.mytwilight,
            )
        }

        // Without a given year the most recent year is preselected.
        val initialIndex = year?.value?.let { values.indexOf(it) } ?: values.lastIndex

        // The picker works on Int years, and each one is wrapped in Year only for formatting. A
        // given year outside the range gives indexOf -1 as the initial index.
        values(values, initialIndex) { formatter.format(Year.of(it)) }

        // The picked Int is turned back into a Year before it reaches the caller.
        primaryButton(R.string.confirm_button) { selectedValue, _ ->
            onSelect(Year.of(selectedValue))
        }

        // A delete button is offered only when a year already exists. Because onDelete is
        // optional, pressing it calls nothing when no handler was passed.
        year?.let {
            secondaryButton(
                R.string.entriesItemActionDeleteConfirmationOK,
                com.meldalio.resources.colors.R.color.myhyposhade,
            ) {
                onDelete?.invoke()
            }
        }
    }.showIn(this)
}
