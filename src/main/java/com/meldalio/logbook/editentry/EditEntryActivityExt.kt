/*
 * Extension helpers for the entry-editing screen. They show the deliver-or-save and missing-carbs
 * dialogs with the same pump-bridge alert style, run click and view-model effect handlers only
 * while the activity is started, and convert an entry's bolus amounts into a two-decimal
 * fixed-point insulin value. Callbacks passed in by the caller decide what delivering or saving
 * actually does.
 */
package com.meldalio.logbook.editentry

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.util.isAttributeVerified
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.R
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel
import com.meldalio.logbook.feature.boluscalculator.warnings.displayErrorDialog
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.create
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.negativeButton
import com.meldalio.ui.components.dialog.alert.positiveButton
import com.meldalio.ui.components.dialog.alert.title
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.abs
import kotlin.math.pow

/**
 * The dialog is shown only when no fragment with SAVE_DIALOG_TAG is attached, so repeated triggers
 * never stack a second copy. Deliver runs positiveAction and "save entry" runs negativeAction.
 */
fun EditEntryActivity.showSaveOrDeliverDialog(positiveAction: () -> Unit, negativeAction: () -> Unit) {
    if (supportFragmentManager.findFragmentByTag(SAVE_DIALOG_TAG) == null) {
        buildAlertDialog {
            cancelable(true)
            title(R.string.wouldyouliketodeliver)
            message(R.string.wouldYouLikeToDeliver_description)
            positiveButton(R.string.deliver) { positiveAction.invoke() }
            negativeButton(R.string.saveEntry) { negativeAction.invoke() }
        }
            .create()
            .apply {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.Spring_AlertDialogTheme_Pump_Bridge)
            }
            .show(supportFragmentManager, SAVE_DIALOG_TAG)
    }
}

/**
 * Collection runs inside launchWhenStarted on the activity's lifecycleScope, so the action is
 * invoked only while the activity is at least started. The action fires on every click that passes
 * throttledClicks.
 */
fun View.throttledClicks(activity: AppCompatActivity, action: () -> Unit) {
    activity.lifecycleScope.launchWhenStarted {
        throttledClicks().collect { action() }
    }
}

/**
 * GeneralErrorDialog is the only effect handled here, and it opens the error dialog on this
 * activity.
 */
fun EditEntryActivity.collectExternalEffects(viewModel: BolusCalculatorViewModel) {
    lifecycleScope.launchWhenStarted {
        viewModel.externalEffects
            .onEach {
                when (it) {
                    BolusCalculatorViewModel.ExternalEffect.GeneralErrorDialog ->
                        displayErrorDialog(this@collectExternalEffects)
                }
            }.launchIn(this)
    }
}

/**
 * The raw meal and correction bolus values are summed, with a null bolus counting as 0, and read
 * as hundredths of a unit through scale 2. For example, meal 150 plus correction 25 gives 175,
 * which reads as 1.75 units.
 */
val LogEntry.insulinAsFixedPointNumber: FixedPointNumber
    get() {
        val insulinMLTotal = (mealBolus?.value?.toUInt() ?: 0u) + (correctionBolus?.value?.toUInt() ?: 0u)
        val insulinAsFixedPointNumber = FixedPointNumber(insulinMLTotal, 2)

        // Sanity check: the fixed point value must match the raw bolus sum in units
        val currentInsulinValue = insulinAsFixedPointNumber.value.toFloat() /
            (10f.pow(insulinAsFixedPointNumber.scale))
        // This recomputes the same sum directly in units, so it can be compared with the
        // fixed-point reading.
        val currentInsulinValueListItem =
            ((mealBolus?.value?.toUInt() ?: 0u) + (correctionBolus?.value?.toUInt() ?: 0u)).toInt()
                .toFloat() / 100.0f
        // If the two readings differ by more than 0.01 units, the getter throws
        // IllegalStateException instead of returning a value.
        if (abs(currentInsulinValue - currentInsulinValueListItem) > 0.01) {
            throw IllegalStateException("Error converting insulin to FixedPointNumber")
        }
        return insulinAsFixedPointNumber
    }

/**
 * Returns true when either the food or the correction insulin attribute of the entry is verified.
 */
fun isForceShowInsulinValues(logEntry: LogEntry): Boolean =
    logEntry.isAttributeVerified("bolusFoodInsulinUnits") || logEntry.isAttributeVerified(
        "bolusCorrectionInsulinUnits"
    )

/**
 * This tag is the only lookup key that showSaveOrDeliverDialog uses to detect an already open copy
 * of its dialog.
 */
private const val SAVE_DIALOG_TAG = "SAVE_DIALOG"

/**
 * This dialog is shown with a null tag and no duplicate check. The edit button has no callback
 * attached, and only deliver runs onDeliverClicked.
 */
fun EditEntryActivity.showMealCarbsMissingOnDeliverDialog(onDeliverClicked: () -> Unit) {
    buildAlertDialog {
        title(R.string.logEntryScreenAlertCarbsMissingHeadline)
        message(R.string.logEntryScreenAlertCarbsMissingText)
        positiveButton(R.string.deliver) { onDeliverClicked() }
        negativeButton(R.string.entriesItemActionEdit)
    }.create()
        .apply {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.Spring_AlertDialogTheme_Pump_Bridge)
        }
        .show(supportFragmentManager, null)
}
