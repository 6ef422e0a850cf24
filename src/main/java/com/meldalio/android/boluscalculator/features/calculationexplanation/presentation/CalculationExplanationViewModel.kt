/*
 * Builds the read-only explanation of one bolus calculation from the navigation arguments and
 * handles the screen's two user actions. The calculator input, its result, the current settings,
 * the current record and the history records are read once when the view model is created. A store
 * with four reducers, each reacting to one action, is filled by the LoadCalculationDetails action
 * dispatched at build time, which formats every section through the injected formatters.
 * OpenManual loads the manual in an effect whose outcome comes back as ManualLoaded, which either
 * tracks the opening or emits an error-dialog effect. RequestSettingsChange hands the current
 * settings to a callback taken from the arguments.
 */
package com.meldalio.android.boluscalculator.features.calculationexplanation.presentation

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.core.extensions.toTransientSettings
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbsFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulin.InsulinFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulincorrection.InsulinCorrectionFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.targetrange.TargetRangeFormatter
import com.meldalio.android.boluscalculator.common.views.InfoTextBox
import com.meldalio.android.boluscalculator.engine.BolusCalculatorResult
import com.meldalio.android.boluscalculator.engine.input.hasMealToCorrectionBolusConversion
import com.meldalio.android.boluscalculator.engine.input.hasValidInsulin
import com.meldalio.android.boluscalculator.engine.output.RocheBolusCalculatorWarning
import com.meldalio.android.boluscalculator.manual.ManualShareUseCase
import com.meldalio.android.boluscalculator.manual.MissingManualRendererException
import com.meldalio.android.boluscalculator.tracking.Track
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.dialog.alert.AlertDialogData

/**
 * State is rebuilt only by LoadCalculationDetails; the other actions keep the state as it is and
 * work only through side effects, tracking or the external dialog effect.
 */
class CalculationExplanationViewModel(
    viewModelScope: ViewModelScope,
    private val argsProvider: DestinationArgsProvider<CalculationExplanationFragment.Args>,
    private val bloodSugarFormatter: BloodSugarFormatter,
    private val carbsFormatter: CarbsFormatter,
    private val insulinCorrectionFormatter: InsulinCorrectionFormatter,
    private val targetRangeFormatter: TargetRangeFormatter,
    private val insulinFormatter: InsulinFormatter,
    private val resourceProvider: ResourceProvider,
    private val timeFormatter: TimeFormatter,
    internal val showManual: ManualShareUseCase.Show,
    private val noPdfDetected: ManualShareUseCase.NoPdfDetected,
    private val ioError: ManualShareUseCase.IoError
) : ExternalEffectStoreViewModel<
        CalculationExplanationViewModel.Action,
        CalculationExplanationViewModel.State,
        CalculationExplanationViewModel.ExternalEffect> {

    /**
     * Calls the provider on every access rather than caching the arguments; only the fields below
     * and the settings callback read it.
     */
    private val args: CalculationExplanationFragment.Args
        get() = argsProvider.get()

    /**
     * The fields below are declared above the store, so they are set before the store is built and
     * its initial action is dispatched. Every formatting helper reads these same snapshots, so the
     * screen shows the settings that were current when the view model was created.
     */
    private val explanationInput = args.explanationInput
    private val settings = explanationInput.input.currentSettings
    private val record = explanationInput.input.currentRecord
    private val historyRecords = explanationInput.input.historicRecords

    // Each reducer only handles its own action type and otherwise keeps the previous state.
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(State()).apply {
            // The effects started by the reducers, such as loading the manual, run in the view
            // model's scope.
            effectScope(viewModelScope)
            reducer {
                if (action is Action.OpenManual) {
                    fork(action, previousState).run {
                        // The effect is keyed "load_manual". It does not update state itself: it
                        // wraps whatever showManual returns in ManualLoaded and dispatches it, so
                        // the next reducer handles success and failure.
                        restartEffect("load_manual") {
                            dispatch(
                                Action.ManualLoaded(
                                    result = showManual.invoke()
                                )
                            )
                        }
                        // Opening the manual changes nothing on screen; the visible outcome is
                        // only the tracking event or the error dialog.
                        previousState
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.ManualLoaded) {
                    fork(action, previousState).run {
                        // On success, an opening is tracked with this screen's source key. On
                        // failure, a MissingManualRendererException maps to the no-PDF dialog and
                        // any other exception maps to the IO-error dialog, delivered as a
                        // ShowManualErrorDialog external effect.
                        action.result.fold(
                            onSuccess = {
                                Track.CalculatorUsage.userManualOpened(
                                    source = USER_MANUAL_SOURCE_CALCULATION_EXPLANATION_KEY
                                )
                            },
                            onFailure = {
                                val dialogData = when (it) {
                                    is MissingManualRendererException -> noPdfDetected()
                                    else -> ioError()
                                }
                                externalEffect(ExternalEffect.ShowManualErrorDialog(dialogData))
                            }
                        )
                        previousState
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.RequestSettingsChange) {
                    fork(action, previousState).run {
                        // Passes the snapshot settings taken at creation, converted to transient
                        // settings, to the callback carried in the navigation arguments; the state
                        // stays unchanged.
                        args.onEditSettingsClick(settings.toTransientSettings())
                        previousState
                    }
                } else {
                    previousState
                }
            }
            reducer {
                if (action is Action.LoadCalculationDetails) {
                    fork(action, previousState).run {
                        // Replaces every section of the state in one copy. Each helper recomputes
                        // its text from the snapshot fields, so dispatching this action again
                        // yields the same values.
                        previousState.copy(
                            textBoxes = infoBoxes(),
                            userEnteredValues = State.UserEnteredValues(
                                enteredBloodSugar = enteredBGValue(),
                                enteredCarbs = enteredCarbs(),
                            ),
                            calculationDetails = calculation(),
                            previousInjections = State.PreviousInjections(previousInjections()),
                            currentTimeDependantSettings = State.CurrentTimeDependantSettings(
                                carbInsulinRatio = carbInsulinRatio(),
                                insulinCorrectionFactor = insulinCorrectionFactor(),
                                targetRange = targetRange()
                            )
                        )
                    }
                } else {
                    previousState
                }
            }
            // Queued while the store is built, so the screen content is computed without waiting
            // for any action from the view.
            dispatchInitial(Action.LoadCalculationDetails)
        }.build()

    /**
     * Until LoadCalculationDetails is reduced, every text is null and the info box list is empty.
     */
    data class State(
        val textBoxes: List<InfoTextBox.ViewState> = emptyList(),
        val userEnteredValues: UserEnteredValues = UserEnteredValues(),
        val calculationDetails: CalculationDetails = CalculationDetails(),
        val previousInjections: PreviousInjections = PreviousInjections(),
        val currentTimeDependantSettings: CurrentTimeDependantSettings = CurrentTimeDependantSettings()
    ) {
        data class UserEnteredValues(
            val enteredBloodSugar: String? = null,
            val enteredCarbs: String? = null,
        )

        data class CalculationDetails(
            val activeInsulin: String? = null,
            val carbAdvice: String? = null,
            val insulinCorrection: String? = null,
            val insulinFood: String? = null,
            val bolusAdviceTotal: String? = null,
        )

        // Each pair is (time-ago text, formatted insulin). When there is no history, the only pair
        // holds the "no injections" text and an empty string.
        data class PreviousInjections(
            val injections: List<Pair<String, String>>? = null,
        )

        data class CurrentTimeDependantSettings(
            val carbInsulinRatio: String? = null,
            val insulinCorrectionFactor: String? = null,
            val targetRange: String? = null
        )
    }

    sealed interface Action {
        data object LoadCalculationDetails : Action
        data object RequestSettingsChange : Action
        data object OpenManual : Action
        /**
         * Carries the Result returned by showManual, so failures arrive as values rather than as
         * thrown exceptions in the reducer.
         */
        data class ManualLoaded(val result: Result<Unit>) : Action
    }

    sealed interface ExternalEffect {
        data class ShowManualErrorDialog(val dialogData: AlertDialogData) : ExternalEffect
    }

    /**
     * The result type decides which fields are filled. BolusAdvice sets active insulin and the
     * correction, meal and total amounts and leaves carbAdvice null. CarbSuggestion sets active
     * insulin and carbAdvice and leaves the three insulin amounts null. Any missing insulin amount
     * is shown as zero, and active insulin always gets exactly two decimals.
     */
    private fun calculation(): State.CalculationDetails {
        return when (val result = explanationInput.result) {
            is BolusCalculatorResult.BolusAdvice -> State.CalculationDetails(
                activeInsulin = insulinFormatter.formatValue(
                    result.activeInsulin ?: SignedInsulinAmount.ZERO,
                    minFractionDigits = 2,
                    maxFractionDigits = 2
                ),
                insulinCorrection = insulinFormatter.formatValue(
                    result.recommendedCorrectionBolus ?: SignedInsulinAmount.ZERO
                ),
                insulinFood = insulinFormatter.formatValue(
                    result.recommendedMealBolus ?: SignedInsulinAmount.ZERO
                ),
                bolusAdviceTotal = insulinFormatter.formatValue(
                    result.recommendedTotalBolus ?: SignedInsulinAmount.ZERO
                )
            )
            is BolusCalculatorResult.CarbSuggestion -> State.CalculationDetails(
                activeInsulin = insulinFormatter.formatValue(
                    result.activeInsulin ?: SignedInsulinAmount.ZERO,
                    minFractionDigits = 2,
                    maxFractionDigits = 2
                ),
                carbAdvice = carbsFormatter.formatValue(
                    mealCarbInGrams = result.carbSuggestion,
                    selectedUnit = settings.carbsUnit,
                    gramsPerUnit = settings.gramsPerUnit,
                    includeUnit = true,
                )
            )
        }
    }

    /**
     * The schedule is looked up by seconds since local midnight of the record's time, e.g. 07:30
     * gives 27000. When gramsPerUnit is 1, the ratio's carb amount is shown through the carbs
     * formatter; for any other value, its insulin amount is shown in insulin units. If no ratio is
     * found, the insulin branch returns null, and the carbs branch passes null to the formatter.
     */
    private fun carbInsulinRatio(): String? {
        val timeOffset = record.zonedDateTime.toLocalTime().toSecondOfDay()
        val ratio = settings.carbInsulinRatio.getValueAt(seconds = timeOffset)
        return when (settings.gramsPerUnit) {
            1 -> carbsFormatter.formatValue(
                mealCarbInGrams = ratio?.carbsInGrams,
                selectedUnit = settings.carbsUnit,
                gramsPerUnit = settings.gramsPerUnit,
                includeUnit = true,
            )
            else -> ratio?.insulin?.let { insulinFormatter.formatInsulinUnits(it, includeUnits = true) }
        }
    }

    /**
     * A missing blood glucose is shown as zero. Values are stored in mg/dL and converted to the
     * user's unit, and the unit label is appended after a space.
     */
    private fun enteredBGValue(): String {
        return bloodSugarFormatter.formatValue(
            initialValue = record.bloodGlucose ?: BloodGlucose.ZERO,
            fromUnit = BloodSugarUnit.MG_DL,
            selectedUnit = settings.bloodSugarUnit
        ) + " ${bloodSugarFormatter.unit(settings.bloodSugarUnit)}"
    }

    /**
     * A missing carb amount is shown as zero, and a null from the formatter becomes an empty
     * string.
     */
    private fun enteredCarbs(): String {
        return carbsFormatter.formatValue(
            mealCarbInGrams = record.mealCarbohydrates ?: Carbs.ZERO,
            selectedUnit = settings.carbsUnit,
            gramsPerUnit = settings.gramsPerUnit,
            includeUnit = true,
        ) ?: ""
    }

    /**
     * Uses the same seconds-of-day lookup as carbInsulinRatio. The sensitivity's blood glucose
     * value is converted from mg/dL to the selected unit, with the unit included.
     */
    private fun insulinCorrectionFactor(): String? {
        val timeOffset = record.zonedDateTime.toLocalTime().toSecondOfDay()
        val factor = settings.insulinSensitivity.getValueAt(timeOffset)
        return insulinCorrectionFormatter.formatValue(
            initialValue = factor?.bloodGlucose,
            valueUnit = BloodSugarUnit.MG_DL,
            toUnit = settings.bloodSugarUnit,
            includeUnit = true
        )
    }

    /**
     * Newest records come first, and only records passing hasValidInsulin are listed.
     */
    private fun previousInjections(): List<Pair<String, String>> {
        val records = historyRecords.sortedByDescending { it.zonedDateTime }
            .filter { it.hasValidInsulin() }
            .map {
                // A confirmed bolus is only shown when it is positive; otherwise the user's selection is used.
                val insulin = when {
                    // A null confirmed total is replaced by MINUS_ONE so the comparison fails. For
                    // example, a confirmed record with a null or 0.00 confirmed total shows its
                    // userSelectedTotalBolus instead.
                    it.confirmedInsulin ->
                        if ((it.confirmedTotalBolus ?: SignedInsulinAmount.MINUS_ONE) > SignedInsulinAmount.ZERO) {
                            it.confirmedTotalBolus
                        } else {
                            it.userSelectedTotalBolus
                        }
                    else -> it.userSelectedTotalBolus
                }

                // The age is measured up to the current record's time, not to the present moment,
                // so the text describes how long before this calculation each injection was.
                val date = timeFormatter.formatDuration(
                    from = it.zonedDateTime,
                    to = record.zonedDateTime,
                    formattingStyle = FormattingStyle.DurationFormattingStyle.TimeAgo
                )

                // If the formatter returns null, the row gets an empty insulin text instead of
                // being dropped.
                val formattedInsulin = insulinFormatter.formatValue(
                    insulin = insulin,
                    minFractionDigits = 2,
                    maxFractionDigits = 2
                ) ?: ""

                Pair(date, formattedInsulin)
            }

        // The list is never empty: without any valid history, a single placeholder row is returned
        // so the section still shows a message.
        return when {
            records.isEmpty() -> listOf(Pair(
                resourceProvider.getString(R.string.msbc_bolusCalculatorVerificationRowNoInjections),
                ""
            ))
            else -> records
        }
    }

    /**
     * Uses the same seconds-of-day lookup; the range, which may be null, is converted from mg/dL
     * to the selected unit by the formatter.
     */
    private fun targetRange(): String? {
        val timeOffset = record.zonedDateTime.toLocalTime().toSecondOfDay()
        val value = settings.bloodGlucoseTargetRange.getValueAt(timeOffset)
        return targetRangeFormatter.formatRangeValue(
            bloodGlucoseTargetRange = value,
            valueUnit = BloodSugarUnit.MG_DL,
            toUnit = settings.bloodSugarUnit
        )
    }

    private fun getBolusInfoBox(
        recommendedTotalBolus: SignedInsulinAmount?,
    ): InfoTextBox.ViewState {
        // Only an amount equal to ZERO gives the no-recommendation box; null or any other amount
        // gives the default inject-insulin box. Both use the green background.
        return if (recommendedTotalBolus == SignedInsulinAmount.ZERO) {
            InfoTextBox.ViewState(
                title = resourceProvider.getString(R.string.msbc_bolusCalculatorInfoBoxTitle_NoRecommendation),
                description =  resourceProvider.getString(R.string.msbc_bolusCalculatorNoRecommendationText),
                boxDrawable = com.meldalio.android.boluscalculator.common.resources.R.drawable.msbc_green_text_box_background
            )
        } else {
            InfoTextBox.ViewState(
                title = resourceProvider.getString(R.string.msbc_bolusCalculatorInfoBoxTitle_default),
                description =  resourceProvider.getString(R.string.msbc_bolusCalculatorVerificationInjectInsulinHeader),
                boxDrawable = com.meldalio.android.boluscalculator.common.resources.R.drawable.msbc_green_text_box_background
            )
        }
    }

    private fun getMealBolusMovedToCorrectionInfoBox(): InfoTextBox.ViewState {
        return InfoTextBox.ViewState(
            title = resourceProvider.getString(R.string.msbc_bolusCalculatorInfoBoxTitle_CarbsMissing),
            description = resourceProvider.getString(R.string.msbc_bolusCalculatorInfoBoxText_CarbsMissing),
            boxDrawable = com.meldalio.android.boluscalculator.common.resources.R.drawable.msbc_orange_text_box_background
        )
    }

    /**
     * The system limit of 50 is passed as the string's format argument, and the box uses the red
     * background.
     */
    private fun getSystemMaxBolusWarningBox(): InfoTextBox.ViewState {
        return InfoTextBox.ViewState(
            title = resourceProvider.getString(R.string.msbc_bolusCalculatorMaxBolusLimitHeadline),
            description = resourceProvider.getString(
                R.string.msbc_bolusCalculatorMaxBolusInfoScreenHint,
                50
            ),
            boxDrawable = com.meldalio.android.boluscalculator.common.resources.R.drawable.msbc_red_text_box_background
        )
    }

    /**
     * The maximum bolus from the user's settings is passed as the format argument, so the text
     * names the user's own limit.
     */
    private fun getUserMaxBolusWarningBox(maxBolus: Int): InfoTextBox.ViewState {
        return InfoTextBox.ViewState(
            title = resourceProvider.getString(R.string.msbc_bolusCalculatorMaxBolusWarningHeadline_v2),
            description = resourceProvider.getString(
                R.string.msbc_bolusCalculatorMaxBolusWarningText_v2,
                maxBolus
            ),
            boxDrawable = com.meldalio.android.boluscalculator.common.resources.R.drawable.msbc_red_text_box_background
        )
    }

    /**
     * One box is added according to the result type and, for bolus advice, the warning. If the
     * meal bolus was converted into a correction bolus, that box is inserted at index 0 so it is
     * shown first. This gives at most two boxes.
     */
    private fun infoBoxes() = mutableListOf<InfoTextBox.ViewState>().apply {
        when (val result = explanationInput.result) {
            is BolusCalculatorResult.BolusAdvice -> {
                // The warning is read from explanationInput.result, which is the same object as
                // the smart-cast result above. Each of the three handled warnings adds exactly one
                // box.
                when (explanationInput.result.warning) {
                    is RocheBolusCalculatorWarning.None -> {
                        add(getBolusInfoBox(result.recommendedTotalBolus))
                    }

                    is RocheBolusCalculatorWarning.SystemMaxBolusExceeded -> {
                        add(getSystemMaxBolusWarningBox())
                    }

                    is RocheBolusCalculatorWarning.UserMaxBolusExceeded -> {
                        add(getUserMaxBolusWarningBox(settings.maxBolus))
                    }
                }
            }
            is BolusCalculatorResult.CarbSuggestion -> {
                // A carb suggestion always adds the default green box with the additional-carbs
                // text; warnings are not checked on this branch.
                add(
                    InfoTextBox.ViewState(
                        title = resourceProvider.getString(R.string.msbc_bolusCalculatorInfoBoxTitle_default),
                        description = resourceProvider.getString(R.string.msbc_bolusCalculatorVerificationAdditionalCarbsHeader_2),
                        boxDrawable = com.meldalio.android.boluscalculator.common.resources.R.drawable.msbc_green_text_box_background
                    )
                )
            }
        }

        // The conversion check uses the calculator input, not the result, so the box can appear
        // with either result type.
        if (explanationInput.input.hasMealToCorrectionBolusConversion()) {
            add(0, getMealBolusMovedToCorrectionInfoBox())
        }
    }

    companion object {
        /**
         * Sent as the source when tracking a successful manual opening from this screen.
         */
        private const val USER_MANUAL_SOURCE_CALCULATION_EXPLANATION_KEY = "user_manual_calculation_explanation"
    }
}
