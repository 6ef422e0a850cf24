package com.meldalio.logbook.editentry

import android.view.Menu
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.engine.BolusCalculatorResult
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorListener
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension
import com.meldalio.entity.insulin.BolusId
import com.meldalio.logbook.R
import com.meldalio.logbook.boluscalculatorintegration.BolusCalculatorWrapperView
import com.meldalio.logbook.common.extension.android.hideKeyboard
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.coordinator.BolusInputEditTextCoordinatorWrapper
import com.meldalio.logbook.coordinator.LogBookEditTextCoordinator
import com.meldalio.logbook.editentry.view.LogbookEditTextView
import com.meldalio.logbook.editentry.view.TagSelectionView
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel
import com.meldalio.logbook.formatterfamily.BolusCorrectionFormatter
import com.meldalio.logbook.formatterfamily.BolusFoodFormatter
import com.meldalio.logbook.formatterfamily.CarbsFormatter
import com.meldalio.logbook.views.ValidityChangedListener
import com.meldalio.pumpcontrol.common.bolusinput.BolusProgrammingSuccess
import com.meldalio.resources.styles.text.SpringTextStyle
import kotlinx.coroutines.launch

class EditEntryActivity : AppCompatActivity(),
    SyncListener,
    ValidityChangedListener,
    BolusInputEditTextCoordinatorWrapper.OnPointsChangedListener,
    LogBookEditTextCoordinator.OnPointsChangedListener,
    TagSelectionView.OnGoProListener,
    BolusCalculatorListener,
    AutoLocationProvider,
    BolusProgrammingSuccess,
    DeleteLogEntryView {

    private var carbsLogbookEditTextView: LogbookEditTextView? = null

    private var bolusCalculatorWrapperView: BolusCalculatorWrapperView? = null

    private var insulinFoodLogbookEditTextView: LogbookEditTextView? = null

    private var insulinCorrectionLogbookEditTextView: LogbookEditTextView? = null

    private var hasEntryInsulinValues = false

    private var entryHasBeenChanged = false

    internal lateinit var entry: LogEntry

    /**
     * Runs each time the menu is prepared, so the save item follows isSaveButtonEnabled.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val saveMenuItem = menu.findItem(R.id.action_save)
        saveMenuItem.isEnabled = isSaveButtonEnabled()

        return true
    }

    override fun onResume() {
        super.onResume()
        updateOnResume()
    }

    override fun onStop() {
        super.onStop()
        // Tag-order observation stops here, so it is inactive while the activity is stopped.
        tagTilesOrderSync.stopObserving()
    }

    override fun onSyncStateChange(syncInfo: SyncInfo) {
        // Only a successful finish of a user-settings sync triggers this. launchWhenStarted defers
        // the view update until the activity is at least started.
        if (syncInfo.syncSubjectClass == UserSettingsSyncSubject::class.java && syncInfo is SyncInfo.Finished.Success) {
            lifecycleScope.launchWhenStarted {
                updateViewsAfterSyncFinished()
            }
        }
    }

    override fun onSuccessfullyProgrammed(bolusId: BolusId) {
        // If the entry was merged in the background, the bolus fields are copied from the stored
        // entry instead of editing the in-memory one. This requires that a stored entry exists for
        // entry.id.
        if (isCurrentLogEntryMergedInBackground()) {
            val upToDateLogEntry = getUpToDateLogEntry(entry.id)
            entry.bolusInsulinDeliveryDetailsExtension = upToDateLogEntry!!.bolusInsulinDeliveryDetailsExtension
            entry.bolusCorrectionInsulinUnits = upToDateLogEntry.bolusCorrectionInsulinUnits
            entry.bolusFoodInsulinUnits = upToDateLogEntry.bolusFoodInsulinUnits
        } else {
            // An absent extension is created and attached to the entry. An existing bolusId is
            // kept, so only the first programmed bolus id is recorded.
            val bolusInsulinDeliveryDetailsExtension =
                entry.bolusInsulinDeliveryDetailsExtension ?: BolusInsulinDeliveryDetailsExtension().also {
                    entry.bolusInsulinDeliveryDetailsExtension = it
                }
            if (bolusInsulinDeliveryDetailsExtension.bolusId == null) {
                bolusInsulinDeliveryDetailsExtension.bolusId = bolusId
            }
        }
        // Saves with the bolus calculator, reminder and background constraints after the bolus id
        // or merged values are in place.
        saveWithCheckingConstraints(
            true,
            SaveConstraints.BOLUS_CALCULATOR,
            SaveConstraints.REMINDER,
            SaveConstraints.BACKGROUND
        )
    }

    override fun onValidResult(result: BolusCalculatorResult) {
        bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.IncrementUsedCount)

        lifecycleScope.launch {
            bolusCalculatorTraceabilityRepository.saveBolusCalculatorResult(entry.id, result)
        }

        // Moving focus to the root view before hiding the keyboard dismisses the keyboard for
        // whichever field had focus.
        if (this.currentFocus != null) {
            binding.activityEditEntryRoot.requestFocus()
            this.currentFocus?.hideKeyboard()
        }

        if (result is BolusCalculatorResult.CarbSuggestion) {
            val carbsSuggested = result.carbSuggestion
            // The suggestion is ignored when it is null or NaN, or when it is the Carbs.ZERO
            // instance itself. This is an identity check, so another zero-valued Carbs passes it.
            if (carbsSuggested != null &&
                !carbsSuggested.value.toDouble().isNaN() &&
                carbsSuggested !== Carbs.ZERO
            ) {
                // A carb suggestion replaces any insulin values, so both insulin fields are
                // cleared and redrawn before the carbs are set.
                entry.bolusCorrectionInsulinUnits = null
                entry.bolusFoodInsulinUnits = null
                // The insulin values are cleared on the entry before their views are refreshed.
                bolusCalculatorWrapperView!!
                    .refreshInsulinLogbookEditTextView(insulinFoodLogbookEditTextView!!)
                bolusCalculatorWrapperView!!
                    .refreshInsulinLogbookEditTextView(insulinCorrectionLogbookEditTextView!!)

                entry.mealCarbohydrates = carbsSuggested.toFloat()

                // When the carbs field is hidden it is refreshed without animation, and the early
                // return also skips setRecommendationToLogEntry at the end of this method.
                if (carbsLogbookEditTextView!!.visibility == View.GONE) {
                    //If the logbook edit text view is gone, the value won't be animated
                    carbsLogbookEditTextView!!.refresh()
                    return
                } else {
                    // Each field animates at most once, tracked by its view id.
                    if (!animationAlreadyPlayed(carbsLogbookEditTextView!!.id)) {

                        val labelFormatter = CarbsFormatter(this)
                        val animateView = AppCompatTextView(this)
                        SpringTextStyle.Body1.applyTo(animateView)
                        animateView.setTextColor(ContextCompat.getColor(this, R.color.car_dark_yellow))
                        // The shown value is the suggestion divided by the carbs-exchanges
                        // preference, which is truncated to an Int before dividing.
                        animateView.text = labelFormatter.format(carbsSuggested.div((userPreferences.getValue(UserPreferenceKey.THERAPY_CARBS_EXCHANGES) as Number).toInt()).toFloat())
                            .plus(" ").plus(labelFormatter.tileValueUnit)
                        binding.activityEditEntryRoot.addView(animateView)

                        animateValueToTextField(
                            animateView, carbsLogbookEditTextView,
                            bolusCalculatorWrapperView!!.carbsTextWatcher
                        )
                    }
                }
            }
        } else if (result is BolusCalculatorResult.BolusAdvice) {
            val foodFormatter = BolusFoodFormatter(this)
            val correctionFormatter = BolusCorrectionFormatter(this)
            val mealBolus = result.usableMealBolus
            if (mealBolus != null && !mealBolus.value.toDouble().isNaN()) {
                val mealInsulinUnits = mealBolus.toFloat()
                // A zero meal bolus is stored as null rather than 0. Its field is then redrawn
                // without animation.
                entry.bolusFoodInsulinUnits = if (mealInsulinUnits == 0f) null else mealInsulinUnits

                if (mealInsulinUnits != 0f) {
                    if (!animationAlreadyPlayed(insulinFoodLogbookEditTextView!!.id)) {
                        val animateView = AppCompatTextView(this)
                        SpringTextStyle.Body1.applyTo(animateView)
                        animateView.setTextColor(ContextCompat.getColor(this, R.color.ins_green_blue))
                        animateView.text = foodFormatter.format(mealInsulinUnits).plus(" ").plus(foodFormatter.tileValueUnit)
                        binding.activityEditEntryRoot.addView(animateView)
                        animateValueToTextField(
                            animateView, insulinFoodLogbookEditTextView,
                            bolusCalculatorWrapperView!!.bolusTextWatcher
                        )
                    }
                } else {
                    bolusCalculatorWrapperView!!.refreshInsulinLogbookEditTextView(insulinFoodLogbookEditTextView!!)
                }
            } else {
                // A missing or NaN meal bolus clears the stored value so the field shows nothing.
                entry.bolusFoodInsulinUnits = null
                bolusCalculatorWrapperView!!.refreshInsulinLogbookEditTextView(insulinFoodLogbookEditTextView!!)
            }

            val correctionBolus = result.usableCorrectionBolus
            if (correctionBolus != null && !correctionBolus.value.toDouble().isNaN()) {
                val correctionInsulinUnits = correctionBolus.toFloat()
                // Same rule as the meal bolus: zero becomes null, and only non-zero values
                // animate.
                entry.bolusCorrectionInsulinUnits = if (correctionInsulinUnits != 0f) correctionInsulinUnits else null

                if (correctionInsulinUnits != 0f) {
                    if (!animationAlreadyPlayed(insulinCorrectionLogbookEditTextView!!.id)) {
                        val animateView = AppCompatTextView(this)
                        SpringTextStyle.Body1.applyTo(animateView)
                        animateView.setTextColor(ContextCompat.getColor(this, R.color.ins_green_blue))
                        animateView.text =
                            correctionFormatter.format(correctionInsulinUnits).plus(" ")
                                .plus(correctionFormatter.tileValueUnit)
                        binding.activityEditEntryRoot.addView(animateView)
                        animateValueToTextField(
                            animateView,
                            insulinCorrectionLogbookEditTextView,
                            bolusCalculatorWrapperView!!.bolusTextWatcher
                        )
                    }
                } else {
                    bolusCalculatorWrapperView!!.refreshInsulinLogbookEditTextView(
                        insulinCorrectionLogbookEditTextView!!
                    )
                }
            } else {
                // A missing or NaN correction bolus clears the stored value.
                entry.bolusCorrectionInsulinUnits = null
                bolusCalculatorWrapperView!!.refreshInsulinLogbookEditTextView(insulinCorrectionLogbookEditTextView!!)
            }
        }

        // Reached for every result type, except when the carbs field is hidden.
        setRecommendationToLogEntry(
            result
        )
    }

    override fun onValidityChanged(newIsValid: Boolean) {
        // Any validity change counts as an edit. The calculator receives the current entry, plus a
        // separate signal when the entry already has insulin values.
        entryHasBeenChanged = true
        updateButtonsEnabledState()
        bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.LogEntryChanged(entry))
        if (hasEntryInsulinValues) {
            bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.UserHasInsulinValues)
        }
    }

    /**
     * Constraints passed to saveWithCheckingConstraints to choose which checks apply.
     */
    enum class SaveConstraints {
        REMINDER, BOLUS_CALCULATOR, BACKGROUND
    }

    companion object
}
