package com.meldalio.logbook.features.editentry

import android.app.AlarmManager
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.engine.BolusCalculatorResult
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorWarning
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationGuard
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepo
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.toDeepLinkString
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase
import com.meldalio.logbook.common.pen.core.airshot.AirshotValidator
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel
import com.meldalio.logbook.feature.boluscalculator.warnings.display
import com.meldalio.logbook.feature.location.providers.AutoLocationProvider
import com.meldalio.logbook.features.editentry.boluscalculatorintegration.BolusCalculatorWrapperView
import com.meldalio.logbook.features.editentry.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.features.editentry.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.features.editentry.delete.DeleteLogEntryView
import com.meldalio.logbook.features.editentry.formatterfamily.BolusCorrectionFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.BolusFoodFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.CarbsFormatter
import com.meldalio.logbook.features.editentry.view.LogbookEditTextView
import com.meldalio.logbook.features.editentry.view.TagSelectionView
import com.meldalio.resources.styles.text.SpringTextStyle
import com.meldalio.storage.boluscalculatortraceability.BolusCalculatorTraceabilityRepository
import com.meldalio.logbook.common.extension.android.hideKeyboard
import kotlinx.coroutines.launch
import androidx.fragment.app.FragmentActivity

/**
 * Edit screen for one log entry; it also receives bolus calculator results and warnings and writes
 * them into the entry being edited.
 */
class EditEntryActivity : FragmentActivity(), SyncListener, ValidityChangedListener,
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    LogBookEditTextCoordinator.OnPointsChangedListener, TagSelectionView.OnGoProListener, BolusCalculatorListener, AutoLocationProvider,
    DeleteLogEntryView {

    private var entryHasBeenChanged: Boolean = false

    /**
     * Any validity change counts as an edit, and the calculator is sent the current entry each
     * time.
     */
    override fun onValidityChanged(newIsValid: Boolean) {
        entryHasBeenChanged = true
        updateButtonsEnabledState()
        bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.LogEntryChanged(editableEntry))
        // Sent only while the entry is flagged as having insulin values, in addition to the entry
        // change above.
        if (hasEntryInsulinValues) bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.UserHasInsulinValues)
    }

    internal lateinit var airshotValidator: AirshotValidator

    internal lateinit var alarmManager: AlarmManager

    internal lateinit var areNotificationsEnabled: AreNotificationsEnabledUseCase

    internal lateinit var bolusCalculationGuard: BolusCalculationGuard

    internal lateinit var bolusCalculatorSettingsRepo: BolusCalculatorSettingsRepo

    internal lateinit var bolusCalculatorTraceabilityRepository: BolusCalculatorTraceabilityRepository

    private var carbsLogbookEditTextView: LogbookEditTextView? = null

    internal var bolusCalculatorWrapperView: BolusCalculatorWrapperView? = null

    override fun onValidResult(result: BolusCalculatorResult) {
        // Counted for every valid result, carb suggestions included, before any of the entry is
        // changed.
        bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.IncrementUsedCount)
        // The result is stored for traceability only when the DAWN_DATA_SOURCE feature is off,
        // keyed by the entry id's deep-link string. It runs in lifecycleScope, so it is cancelled
        // if the activity is destroyed first.
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)) {
            lifecycleScope.launch {
                bolusCalculatorTraceabilityRepository.saveBolusCalculatorResult(
                    editableEntry.id.toDeepLinkString(),
                    result
                )
            }
        }
        // Only when some view has focus: the root takes focus first, and the keyboard is then
        // hidden from whichever view holds focus after that.
        if (currentFocus != null) {
            binding.activityEditEntryRoot.requestFocus()
            currentFocus?.also { view ->
                view.hideKeyboard()
            }
        }
        // Set calculation result into the UI
        if (result is BolusCalculatorResult.CarbSuggestion) {
            // A null or NaN suggestion, or the shared Carbs.ZERO instance, leaves the entry
            // untouched.
            result.carbSuggestion?.let { carbSuggestion ->
                if (
                    !carbSuggestion.value.toDouble().isNaN() &&
                    carbSuggestion !== Carbs.ZERO
                ) {
                    // A carb suggestion replaces both insulin values, so they are cleared and both
                    // insulin fields are refreshed to show the empty state.
                    editableEntry.bolusCorrection = null
                    editableEntry.bolusFood = null
                    bolusCalculatorWrapperView!!.refreshInsulinLogbookEditTextView(
                        insulinFoodLogbookEditTextView!!
                    )
                    bolusCalculatorWrapperView!!.refreshInsulinLogbookEditTextView(
                        insulinCorrectionLogbookEditTextView!!
                    )

                    // Calculator values are stored as unverified, with no device name.
                    val carbsAmount = LogValue(
                        value = com.meldalio.logbook.common.measurement.carbs.Carbs.fromG(carbSuggestion.toFloat()),
                        verificationState = VerificationState.Unverified,
                        deviceName = null,
                        unstable = false
                    )
                    editableEntry.carbs = carbsAmount
                    // When the carbs field is hidden, it is refreshed without animation and the
                    // method returns, so setRecommendationToLogEntry is not called for this
                    // result.
                    if (carbsLogbookEditTextView!!.visibility == View.GONE) {
                        carbsLogbookEditTextView!!.refresh()
                        return
                    } else {
                        // The fly-in animation plays at most once per field id. Later results
                        // still update the entry but show no animation.
                        if (!animationAlreadyPlayed(carbsLogbookEditTextView!!.id)) {
                            val carbsFormatter = CarbsFormatter(this)
                            val newRecommendationTextView = AppCompatTextView(this, null).also {
                                SpringTextStyle.Body1.applyTo(it)
                                it.setTextColor(
                                    getColor(com.meldalio.resources.colors.R.color.mycarbsdark)
                                )

                                // The shown amount is the suggestion divided by the carb-exchange
                                // preference, read as a Number and truncated to Int. For example,
                                // a preference of 12 turns a suggestion of 60 into 5.
                                val carbs =
                                    (carbSuggestion /
                                            (userPreferences.getValue(
                                                UserPreferenceKey.THERAPY_CARBS_EXCHANGES
                                            ) as Number).toInt()).toFloat()
                                it.text = "${carbsFormatter.format(carbs)} ${carbsFormatter.tileValueUnit}"
                            }
                            // A temporary label is added to the root so it can be animated into
                            // the field, with the carbs text watcher passed along.
                            binding.activityEditEntryRoot.addView(newRecommendationTextView)
                            animateValueToTextField(
                                newRecommendationTextView,
                                carbsLogbookEditTextView,
                                bolusCalculatorWrapperView!!.carbsTextWatcher
                            )
                        }
                    }
                }
            }
        } else if (result is BolusCalculatorResult.BolusAdvice) {
            val foodFormatter = BolusFoodFormatter(this)
            val correctionFormatter = BolusCorrectionFormatter(this)
            // Meal and correction bolus are handled separately in the same way. Each can be set,
            // cleared or animated on its own.
            val usableMealBolus: SignedInsulinAmount? = result.usableMealBolus
            if (usableMealBolus != null && !usableMealBolus.value.toDouble().isNaN()) {
                val bolusFood = usableMealBolus.toFloat()

                // A zero bolus is stored as null, not as a zero amount.
                editableEntry.bolusFood = if (bolusFood == 0f) {
                    null
                } else {
                    val mealAmount = LogValue(
                        value = bolusFood.toInsulinAmount(),
                        verificationState = VerificationState.Unverified,
                        deviceName = null,
                        unstable = false
                    )
                    mealAmount
                }
                // A zero bolus only refreshes the field and skips the animation.
                if (bolusFood == 0f) {
                    bolusCalculatorWrapperView!!.refreshInsulinLogbookEditTextView(
                        insulinFoodLogbookEditTextView!!
                    )
                } else {
                    if (!animationAlreadyPlayed(insulinFoodLogbookEditTextView!!.id)) {
                        val newInsulinFoodTextView = AppCompatTextView(this, null).also {
                            SpringTextStyle.Body1.applyTo(it)
                            it.setTextColor(
                                getColor(com.meldalio.resources.colors.R.color.mybasaldark)
                            )
                            it.text = "${foodFormatter.format(bolusFood)} ${foodFormatter.tileValueUnit}"
                        }
                        binding.activityEditEntryRoot.addView(newInsulinFoodTextView)

                        animateValueToTextField(
                            newInsulinFoodTextView,
                            insulinFoodLogbookEditTextView,
                            bolusCalculatorWrapperView!!.bolusTextWatcher
                        )
                    }
                }
            } else {
                // A missing or NaN meal bolus clears any value already in the entry.
                editableEntry.bolusFood = null
                bolusCalculatorWrapperView!!.refreshInsulinLogbookEditTextView(
                    insulinFoodLogbookEditTextView!!
                )
            }
            val usableCorrectionBolus: SignedInsulinAmount? = result.usableCorrectionBolus
            if (usableCorrectionBolus != null && !usableCorrectionBolus.value.toDouble().isNaN()) {
                val bolusCorrection = usableCorrectionBolus.toFloat()

                editableEntry.bolusCorrection = if (bolusCorrection == 0f) {
                    null
                } else {
                    val correctionAmount = LogValue(
                        value = bolusCorrection.toInsulinAmount(),
                        verificationState = VerificationState.Unverified,
                        deviceName = null,
                        unstable = false
                    )
                    correctionAmount
                }
                if (bolusCorrection == 0f) {
                    bolusCalculatorWrapperView!!.refreshInsulinLogbookEditTextView(
                        insulinCorrectionLogbookEditTextView!!
                    )
                } else {
                    if (!animationAlreadyPlayed(insulinCorrectionLogbookEditTextView!!.id)) {
                        val newInsulinCorrectionTextView = AppCompatTextView(this, null).also {
                            SpringTextStyle.Body1.applyTo(it)
                            it.setTextColor(
                                getColor(com.meldalio.resources.colors.R.color.mybasaldark)
                            )
                            it.text =
                                "${correctionFormatter.format(bolusCorrection)} ${correctionFormatter.tileValueUnit}"
                        }

                        binding.activityEditEntryRoot.addView(newInsulinCorrectionTextView)
                        animateValueToTextField(
                            newInsulinCorrectionTextView,
                            insulinCorrectionLogbookEditTextView,
                            bolusCalculatorWrapperView!!.bolusTextWatcher
                        )
                    }
                }
            } else {
                // A missing or NaN correction bolus clears any value already in the entry.
                editableEntry.bolusCorrection = null
                bolusCalculatorWrapperView!!.refreshInsulinLogbookEditTextView(
                    insulinCorrectionLogbookEditTextView!!
                )
            }
        }

        // Reached for both result types, except on the hidden-carbs-field return above.
        setRecommendationToLogEntry(result)
    }

    /**
     * Each warning shows its own display. The missing and expired glucose warnings can write the
     * value the user enters back into the entry.
     */
    override fun onWarning(bolusCalculatorWarning: BolusCalculatorWarning) {
        when (bolusCalculatorWarning) {
            is BolusCalculatorWarning.BloodGlucoseTooHigh -> bolusCalculatorWarning.display(
                this
            )
            is BolusCalculatorWarning.BloodGlucoseLo -> bolusCalculatorWarning.display(this)

            is BolusCalculatorWarning.BloodGlucoseMissing -> bolusCalculatorWarning.display(
                this,
                {
                    // A glucose value entered from the warning is stored as unverified, with no
                    // device name.
                    val bloodGlucose = LogValue(
                        value = it,
                        verificationState = VerificationState.Unverified,
                        deviceName = null,
                        unstable = false
                    )
                    editableEntry.bloodGlucose = bloodGlucose
                },
                { it.error() }
            )

            is BolusCalculatorWarning.BloodGlucoseExpired -> bolusCalculatorWarning.display(
                this,
                {
                    val bloodGlucose = LogValue(
                        value = it,
                        verificationState = VerificationState.Unverified,
                        deviceName = null,
                        unstable = false
                    )
                    editableEntry.bloodGlucose = bloodGlucose
                },
                { it.error() }
            )

            is BolusCalculatorWarning.CarbsValueTooHigh -> bolusCalculatorWarning.display(this)
            is BolusCalculatorWarning.FutureLogEntries -> bolusCalculatorWarning.display(
                this
            ) { it.error() }
        }
    }

    /**
     * Controls whether validity changes also tell the calculator that the user has insulin values.
     */
    private var hasEntryInsulinValues: Boolean = false

    private var insulinFoodLogbookEditTextView: LogbookEditTextView? = null

    private var insulinCorrectionLogbookEditTextView: LogbookEditTextView? = null
}
