package com.meldalio.logbook.feature.boluscalculator.warnings

import androidx.fragment.app.FragmentActivity
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorWarning
import com.meldalio.logbook.common.strings.R.string as strings
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title

/**
 * The limit is formatted into the message when the dialog is built, so the text reflects the value
 * carried by this warning instance.
 */
fun BolusCalculatorWarning.BloodGlucoseLo.display(fragmentActivity: FragmentActivity) = fragmentActivity.showInIfNotActive(
    buildAlertDialog {
        title(strings.bolusCalculatorHypoLOWarningPopUpHeadline_v2)
        message(
            fragmentActivity.getString(
                strings.bolusCalculatorHypoLOWarningPopUpText,
                formattedLimitValue
            )
        )
        primaryButton(strings.warningMessageCTAunderstood)
    },
    BLOOD_GLUCOSE_LO_TAG
)

fun BolusCalculatorWarning.BloodGlucoseMissing.display(
    fragmentActivity: FragmentActivity,
    addValueAction: () -> Unit,
    continueAction: () -> Unit
) = fragmentActivity.showInIfNotActive(
    buildAlertDialog {
        title(strings.bolusCalculatorWarningMissingBGValue)
        message(strings.bolusCalculatorWarningMissingBGValueText_safer)
        // Both buttons close the dialog as well as running their action, which frees the tag so
        // the warning can appear again later.
        primaryButton(strings.bolusCalculatorCTAAddValue, dismissOnAction = true) { addValueAction() }
        secondaryButton(strings.bolusCalculatorActionContinue, true) { continueAction() }
    },
    BLOOD_GLUCOSE_MISSING_TAG
)

fun BolusCalculatorWarning.BloodGlucoseExpired.display(
    fragmentActivity: FragmentActivity,
    discardEntryAction: () -> Unit,
    cancelAction: () -> Unit
) = fragmentActivity.showInIfNotActive(
    buildAlertDialog {
        title(strings.logEntryScreenAlertHeadlineTimeout)
        message(strings.editEntryBolusCalculatorErrorDateTooOld)
        primaryButton(strings.logEntryScreenAlertActionDiscardEntry, dismissOnAction = true) { discardEntryAction() }
        secondaryButton(strings.bolusCalculatorButtonCancel, true) { cancelAction() }
    },
    BLOOD_GLUCOSE_EXPIRED_TAG
)

fun BolusCalculatorWarning.CarbsValueTooHigh.display(
    fragmentActivity: FragmentActivity
) = fragmentActivity.showInIfNotActive(
    buildAlertDialog {
        title(strings.bolusCalculatorCarbsLimitWarningPopUpHeadline)
        message(
            fragmentActivity.getString(
                strings.bolusCalculatorCarbsLimitWarningPopUpText,
                formattedLimitValue
            )
        )
        primaryButton(strings.warningMessageCTAunderstood)
    },
    CARBS_VALUE_TOO_HIGH_TAG
)

fun BolusCalculatorWarning.BloodGlucoseTooHigh.display(
    fragmentActivity: FragmentActivity
) = fragmentActivity.showInIfNotActive(
    buildAlertDialog {
        title(strings.bolusCalculatorHyperHIWarningPopUpHeadline_v2)
        message(
            fragmentActivity.getString(
                strings.bolusCalculatorHypoHIWarningPopUpText,
                formattedLimitValue
            )
        )
        primaryButton(strings.warningMessageCTAunderstood)
    },
    BLOOD_GLUCOSE_HIGH_TAG
)

fun BolusCalculatorWarning.FutureLogEntries.display(
    fragmentActivity: FragmentActivity,
    discardEntryAction: () -> Unit
) = fragmentActivity.showInIfNotActive(
    buildAlertDialog {
        title(strings.bolusCalculatorErrorInvalidInputDateFuture)
        message(strings.bolusCalculatorErrorInvalidInputDateFuture_text)
        // Only the discard button carries an action here; cancel passes none.
        primaryButton(strings.bolusCalculatorActionDiscardEntry, dismissOnAction = true) { discardEntryAction() }
        secondaryButton(strings.bolusCalculatorButtonCancel)
    },
    FUTURE_LOG_ENTRIES_TAG
)

/**
 * This dialog has no callback: understood only closes it, so the caller cannot react to it being
 * acknowledged.
 */
fun displayErrorDialog(fragmentActivity: FragmentActivity) = fragmentActivity.showInIfNotActive(
    buildAlertDialog {
        title(strings.bolusCalculatorAlertGenericError_Headline)
        message(
            strings.bolusCalculatorNoCalculationErrorText
        )
        primaryButton(strings.warningMessageCTAunderstood, dismissOnAction = true)
    },
    ERROR_TAG
)

fun displayFutureHistoricLogEntriesDialog(
    fragmentActivity: FragmentActivity,
    discardEntryAction: () -> Unit,
) =
    fragmentActivity.showInIfNotActive(
        buildAlertDialog {
            title(strings.logEntryScreenAlertHeadlineNewerData)
            message(strings.logEntryScreenAlertNewerData)
            primaryButton(strings.logEntryScreenAlertActionDiscardEntry, dismissOnAction = true) { discardEntryAction() }
            secondaryButton(strings.bolusCalculatorButtonCancel, true)
        },
        FUTURE_HISTORIC_LOG_ENTRIES_TAG
    )

/**
 * Save runs the callback even though carbs are missing, while edit passes no action.
 */
fun FragmentActivity.showMealCarbsMissingOnSaveDialog(onSaveClicked: () -> Unit) =
    showInIfNotActive(
        buildAlertDialog {
            title(strings.logEntryScreenAlertCarbsMissingHeadline)
            message(strings.logEntryScreenAlertCarbsMissingText)
            primaryButton(strings.entriesItemActionSave) { onSaveClicked() }
            secondaryButton(strings.entriesItemActionEdit)
        },
        MEAL_CARBS_MISSING_TAG
    )

// Shows the dialog only if no fragment with the same tag is already present.
private fun FragmentActivity.showInIfNotActive(data: AlertDialogData, tag: String) {
    // A call made while a dialog with this tag is still showing is dropped, not queued, so the
    // lambdas passed to that call never run and the open dialog keeps the callbacks from the first
    // call.
    if (supportFragmentManager.findFragmentByTag(tag) == null) {
        data.showIn(this, tag = tag)
    }
}


/**
 * Each dialog needs its own tag: two dialogs sharing one would suppress each other, since the
 * check above matches by tag only.
 */
private const val BLOOD_GLUCOSE_EXPIRED_TAG = "BLOOD_GLUCOSE_EXPIRED"
private const val BLOOD_GLUCOSE_HIGH_TAG = "BLOOD_GLUCOSE_HIGH"
private const val BLOOD_GLUCOSE_LO_TAG = "BLOOD_GLUCOSE_LO"
private const val BLOOD_GLUCOSE_MISSING_TAG = "BLOOD_GLUCOSE_MISSING"
private const val CARBS_VALUE_TOO_HIGH_TAG = "CARBS_VALUE_TOO_HIGH"
private const val ERROR_TAG = "ERROR"
private const val FUTURE_LOG_ENTRIES_TAG = "FUTURE_LOG_ENTRIES"
private const val FUTURE_HISTORIC_LOG_ENTRIES_TAG = "FUTURE_HISTORIC_LOG_ENTRIES_TAG"
private const val MEAL_CARBS_MISSING_TAG = "MEAL_CARBS_MISSING"
