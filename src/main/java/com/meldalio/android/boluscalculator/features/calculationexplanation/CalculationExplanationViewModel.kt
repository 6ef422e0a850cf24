/*
 * Turns one finished bolus calculation into display strings for an explanation screen. The
 * navigation args provide an explanation input that holds the calculator input (current record,
 * stored settings and history records) and the engine result. During construction every section of
 * State is built from that input and handed to updateViews. The screen does not recompute anything
 * afterwards. The base manual view model opens the user manual: load failures are routed to one of
 * two one-shot shared flows, and a successful load is tracked as usage.
 */
package com.meldalio.android.boluscalculator.features.calculationExplanation

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.core.extensions.toTransientSettings
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbsFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulin.InsulinFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulincorrection.InsulinCorrectionFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.targetrange.TargetRangeFormatter
import com.meldalio.android.boluscalculator.common.views.InfoTextBox
import com.meldalio.android.boluscalculator.engine.BolusCalculatorResult
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import com.meldalio.android.boluscalculator.engine.input.hasMealToCorrectionBolusConversion
import com.meldalio.android.boluscalculator.engine.input.hasValidInsulin
import com.meldalio.android.boluscalculator.engine.output.RocheBolusCalculatorWarning
import com.meldalio.android.boluscalculator.flow.createMutableSharedFlow
import com.meldalio.android.boluscalculator.manual.BaseManualViewModel
import com.meldalio.android.boluscalculator.manual.BolusCalculatorManualShare
import com.meldalio.android.boluscalculator.manual.ManualIoException
import com.meldalio.android.boluscalculator.manual.MissingManualRendererException
import com.meldalio.android.boluscalculator.tracking.Track
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.RelativeTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Read-only explanation screen model; all values come from the args snapshot, and none come from
 * live settings or engine calls.
 */
class CalculationExplanationViewModel @Inject constructor(
    argsProvider: DestinationArgsProvider<CalculationExplanationFragment.Args>,
    private val bloodSugarFormatter: BloodSugarFormatter,
    private val carbsFormatter: CarbsFormatter,
    private val insulinCorrectionFormatter: InsulinCorrectionFormatter,
    private val targetRangeFormatter: TargetRangeFormatter,
    private val insulinFormatter: InsulinFormatter,
    private val resourceProvider: ResourceProvider,
    private val relativeTimeFormatter: RelativeTimeFormatter,
    bolusCalculatorManualShare: BolusCalculatorManualShare,
    dispatcherProvider: DispatcherProvider
) : BaseManualViewModel<CalculationExplanationViewModel.State>(bolusCalculatorManualShare, dispatcherProvider) {

    /**
     * Read once from the args at construction. The record, settings and historyRecords getters all
     * derive from it.
     */
    private val explanationInput = argsProvider.get().explanationInput

    /**
     * Starts as a blank State with empty or null fields; loadDetails replaces it during init.
     */
    override var currentState: State = State()
    override val state: Flow<State> = stateFlow.asStateFlow()

    /**
     * Kept as separate flows so the screen can show a distinct message for each manual error type;
     * each event carries no data.
     */
    private val showManualIoErrorMessageSharedFlow = createMutableSharedFlow<Unit>()
    private val showMissingManualRendererMessageSharedFlow = createMutableSharedFlow<Unit>()

    val showManualIoErrorMessage: SharedFlow<Unit> = showManualIoErrorMessageSharedFlow.asSharedFlow()
    val showMissingManualRendererMessage: SharedFlow<Unit> = showMissingManualRendererMessageSharedFlow.asSharedFlow()

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below
     * explanationInput and currentState. Moved above them, loadDetails would read uninitialized
     * properties.
     */
    init {
        loadDetails()
    }

    /**
     * Returns the settings stored with this calculation's input, not any newer settings, converted
     * by toTransientSettings.
     */
    fun getExplanationSettings(): BolusCalculatorSettings.TransientBolusCalculatorSettings =
        settings.toTransientSettings()

    /**
     * Builds every section in a single copy, so all sections reflect the same input, then
     * publishes the result with updateViews.
     */
    private fun loadDetails() {
        currentState = currentState.copy(
            textBoxes = getInfoBoxes(),
            userEnteredValues = State.UserEnteredValues(
                enteredBloodSugar = getEnteredBGValue(),
                enteredCarbs = getEnteredCarbs()
            ),
            calculationDetails = getCalculationDetails(),
            previousInjections = State.PreviousInjections(getPreviousInjections()),
            currentSettings = State.CurrentSettings(
                carbInsulinRatio = getCurrentCarbInsulinRatio(),
                insulinCorrectionFactor = getCurrentInsulinCorrectionFactor(),
                targetRange = getCurrentTargetRange()
            )
        )
        updateViews()
    }

    /**
     * The record holds glucose in mg/dL, so it is converted to the user's display unit. A missing
     * reading is formatted as zero rather than left blank. The result is the value and the unit
     * label joined by a space.
     */
    private fun getEnteredBGValue(): String {
        val bloodGlucoseUnit = record.bloodGlucose
        val formattedValue = bloodSugarFormatter.formatValue(
            bloodGlucoseUnit ?: BloodGlucose.ZERO,
            from = BloodSugarUnit.MG_DL,
            to = settings.bloodSugarUnit
        )
        return "${formattedValue} ${
            bloodSugarFormatter.unit(settings.bloodSugarUnit)
        }"
    }

    /**
     * A missing carb entry is formatted as Carbs.ZERO; if the formatter returns null, an empty
     * string is shown.
     */
    private fun getEnteredCarbs(): String {
        val carbohydratesToEntered = record.mealCarbohydrates
        return carbsFormatter.formatValue(
            carbohydratesToEntered ?: Carbs.ZERO,
            settings.carbsUnit,
            settings.gramsPerUnit,
            useShortUnit = true,
            includeUnit = true
        ) ?: ""
    }

    /**
     * The when expression over the result type fills different fields per branch. CarbSuggestion
     * sets only activeInsulin and carbAdvice, while BolusAdvice sets activeInsulin plus the
     * correction, meal and total bolus, so the fields of the other branch stay null. Active
     * insulin is shown and rounded to 2 fraction digits; the bolus parts use the formatter's
     * defaults. Null amounts display as zero.
     */
    private fun getCalculationDetails(): State.CalculationDetails {
        return when (val result = explanationInput.result) {
            is BolusCalculatorResult.CarbSuggestion ->
                State.CalculationDetails(
                    activeInsulin = insulinFormatter.formatValue(
                        explanationInput.result.activeInsulin ?: SignedInsulinAmount.ZERO,
                        fractionDigitsShown = 2,
                        fractionDigitsRounded = 2
                    ),
                    carbAdvice = carbsFormatter.formatValue(
                        carbs = result.carbSuggestion,
                        carbsUnit = settings.carbsUnit,
                        gramsPerBu = settings.gramsPerUnit,
                        useShortUnit = true,
                        includeUnit = true
                    )
                )

            is BolusCalculatorResult.BolusAdvice ->
                State.CalculationDetails(
                    activeInsulin = insulinFormatter.formatValue(
                        explanationInput.result.activeInsulin ?: SignedInsulinAmount.ZERO,
                        fractionDigitsShown = 2,
                        fractionDigitsRounded = 2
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
        }
    }

    /**
     * Settings are time-of-day schedules looked up by the record's local second of day, e.g. 08:30
     * gives 8*3600+30*60 = 30600. If no entry matches, null is passed on to the formatter.
     */
    private fun getCurrentInsulinCorrectionFactor(): String {
        val secondOfDay = record.zonedDateTime.toLocalTime().toSecondOfDay()

        return insulinCorrectionFormatter.formatValue(
            settings.insulinSensitivity.getValueAt(secondOfDay)?.bloodGlucose,
            from = BloodSugarUnit.MG_DL,
            to = settings.bloodSugarUnit,
            true
        )
    }

    /**
     * Uses the same second-of-day lookup as the correction factor, converting the range from mg/dL
     * to the display unit.
     */
    private fun getCurrentTargetRange(): String {
        val secondOfDay = record.zonedDateTime.toLocalTime().toSecondOfDay()

        return targetRangeFormatter.formatRangeValue(
            settings.bloodGlucoseTargetRange.getValueAt(secondOfDay),
            from = BloodSugarUnit.MG_DL,
            to = settings.bloodSugarUnit
        )
    }

    /**
     * With gramsPerUnit equal to 1 the ratio's carbs-in-grams side is formatted. Any other value
     * formats the ratio's insulin side instead. If no ratio applies at this second of day, the
     * else branch returns null.
     */
    private fun getCurrentCarbInsulinRatio(): String? {
        val timeOfDay = record.zonedDateTime.toLocalTime()
        val secondOfDay = timeOfDay.toSecondOfDay()
        val carbInsulinRatio = settings.carbInsulinRatio.getValueAt(secondOfDay)

        return when (settings.gramsPerUnit) {
            1 -> carbsFormatter.formatValue(
                carbs = carbInsulinRatio?.carbsInGrams,
                carbsUnit = settings.carbsUnit,
                gramsPerBu = settings.gramsPerUnit,
                useShortUnit = true,
                includeUnit = true,
            )

            else -> carbInsulinRatio?.insulin?.let {
                insulinFormatter.formatInsulinUnits(it, extraMargin = true)
            }
        }
    }

    /**
     * Produces rows of (relative time, bolus text), newest first. Records that fail
     * hasValidInsulin are dropped. If nothing remains, a single row with the no-injections string
     * and an empty amount is returned, so the list is never empty.
     */
    private fun getPreviousInjections(): List<Pair<String, String?>> {
        return historyRecords
            .sortedByDescending { it.zonedDateTime }
            .filter { it.hasValidInsulin() }
            .map {
                // A confirmed bolus is only shown when it is positive, otherwise the user-selected one
                val bolus = if (it.confirmedInsulin) {
                    // A null confirmed total becomes MINUS_ONE so the comparison is false and the
                    // user-selected total is used; a confirmed total of exactly zero falls back
                    // the same way.
                    when ((it.confirmedTotalBolus ?: SignedInsulinAmount.MINUS_ONE) > SignedInsulinAmount.ZERO) {
                        true -> it.confirmedTotalBolus
                        false -> it.userSelectedTotalBolus
                    }
                } else {
                    it.userSelectedTotalBolus
                }

                // Time is measured against the current record's timestamp, not the clock. For
                // example, an injection at 10:00 with a record at 12:30 is described as 2.5 hours
                // earlier.
                relativeTimeFormatter.formatDuration(
                    from = it.zonedDateTime,
                    to = record.zonedDateTime,
                    style = FormattingStyle.DurationFormattingStyle.TimeAgo,
                    absolute = true
                ) to insulinFormatter.formatValue(
                    value = bolus,
                    fractionDigitsShown = 2,
                    fractionDigitsRounded = 2
                )
            }
            .ifEmpty {
                listOf(
                    resourceProvider.getString(R.string.msbc_bolusCalculatorVerificationRowNoInjections) to ""
                )
            }
    }

    /**
     * A BolusAdvice gets at most one box for its warning; warning types other than the three
     * listed add none. It can also get a carbs-missing box. A CarbSuggestion always gets exactly
     * one green box.
     */
    private fun getInfoBoxes(): List<InfoTextBox.ViewState> {
        val boxes = mutableListOf<InfoTextBox.ViewState>()
        when (val result = explanationInput.result) {
            is BolusCalculatorResult.BolusAdvice -> {
                when (explanationInput.result.warning) {
                    is RocheBolusCalculatorWarning.None -> boxes += getBolusInfoBox(recommendedTotalBolus = result.recommendedTotalBolus)
                    is RocheBolusCalculatorWarning.SystemMaxBolusExceeded -> boxes += getSystemMaxBolusWarningBox()
                    is RocheBolusCalculatorWarning.UserMaxBolusExceeded -> boxes += getUserMaxBolusWarningBox(maxBolus = settings.maxBolus)
                    else -> {}
                }
                if (hasMealToCorrectionBolusConversion(explanationInput.input)) {
                    // Inserted at index 0 so the carbs-missing notice appears above any warning or
                    // advice box.
                    boxes.add(0, getMealBolusMovedToCorrectionInfoBox())
                }
            }

            is BolusCalculatorResult.CarbSuggestion -> boxes += InfoTextBox.ViewState(
                header = resourceProvider.getString(R.string.msbc_bolusCalculatorInfoBoxTitle_default),
                description = resourceProvider.getString(R.string.msbc_bolusCalculatorVerificationAdditionalCarbsHeader_2),
                background = R.drawable.msbc_green_text_box_background
            )
        }

        return boxes
    }

    private fun getBolusInfoBox(recommendedTotalBolus: SignedInsulinAmount?): InfoTextBox.ViewState {
        // Only an amount exactly equal to ZERO selects the no-recommendation box; a null amount is
        // not equal to ZERO and gets the default inject-insulin box.
        return when (recommendedTotalBolus == SignedInsulinAmount.ZERO) {
            true -> InfoTextBox.ViewState(
                header = resourceProvider.getString(R.string.msbc_bolusCalculatorInfoBoxTitle_NoRecommendation),
                description = resourceProvider.getString(R.string.msbc_bolusCalculatorNoRecommendationText),
                background = R.drawable.msbc_green_text_box_background
            )

            false -> InfoTextBox.ViewState(
                header = resourceProvider.getString(R.string.msbc_bolusCalculatorInfoBoxTitle_default),
                description = resourceProvider.getString(R.string.msbc_bolusCalculatorVerificationInjectInsulinHeader),
                background = R.drawable.msbc_green_text_box_background
            )
        }
    }

    private fun getMealBolusMovedToCorrectionInfoBox() = InfoTextBox.ViewState(
        header = resourceProvider.getString(R.string.msbc_bolusCalculatorInfoBoxTitle_CarbsMissing),
        description = resourceProvider.getString(R.string.msbc_bolusCalculatorInfoBoxText_CarbsMissing),
        background =  R.drawable.msbc_orange_text_box_background
    )

    /**
     * The hint's format argument is a fixed 50, which does not depend on settings, unlike the user
     * warning below, which uses settings.maxBolus.
     */
    private fun getSystemMaxBolusWarningBox() = InfoTextBox.ViewState(
        header = resourceProvider.getString(R.string.msbc_bolusCalculatorMaxBolusLimitHeadline),
        description = resourceProvider.getString(R.string.msbc_bolusCalculatorMaxBolusInfoScreenHint, 50),
        background =  R.drawable.msbc_red_text_box_background
    )

    private fun getUserMaxBolusWarningBox(maxBolus: Int) = InfoTextBox.ViewState(
        header = resourceProvider.getString(R.string.msbc_bolusCalculatorMaxBolusWarningHeadline_v2),
        description = resourceProvider.getString(R.string.msbc_bolusCalculatorMaxBolusWarningText_v2, maxBolus),
        background =  R.drawable.msbc_red_text_box_background
    )

    /**
     * Re-evaluated on every access but always reads the same immutable args snapshot.
     */
    private val record: BolusCalculatorInputRecord
        get() = explanationInput.input.currentRecord

    private val settings: BolusCalculatorSettings.StoredBolusCalculatorSettings
        get() = explanationInput.input.currentSettings

    private val historyRecords: List<BolusCalculatorInputRecord>
        get() = explanationInput.input.historicRecords

    /**
     * Only the two listed exception types emit an event; any other throwable is ignored without a
     * message.
     */
    override fun onManualFileLoadError(throwable: Throwable) {
        when (throwable) {
            is ManualIoException -> showManualIoErrorMessageSharedFlow.tryEmit(Unit)
            is MissingManualRendererException -> showMissingManualRendererMessageSharedFlow.tryEmit(Unit)
        }
    }

    /**
     * Records that the manual was opened from this screen, using the source key from the companion
     * object.
     */
    override fun onManualFileLoadSuccess() {
        Track.CalculatorUsage.userManualOpened(
            source = USER_MANUAL_SOURCE_CALCULATION_EXPLANATION_KEY
        )
    }

    /**
     * All display values are preformatted strings. Their null or empty defaults make the initial
     * State blank until loadDetails runs.
     */
    data class State(
        val textBoxes: List<InfoTextBox.ViewState> = emptyList(),
        val userEnteredValues: UserEnteredValues = UserEnteredValues(),
        val calculationDetails: CalculationDetails = CalculationDetails(),
        val previousInjections: PreviousInjections = PreviousInjections(),
        val currentSettings: CurrentSettings = CurrentSettings(),
    ) : BaseManualViewModel.State() {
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

        /**
         * Null only in the default State; getPreviousInjections always supplies a non-empty list.
         */
        data class PreviousInjections(
            val injections: List<Pair<String, String?>>? = null,
        )

        data class CurrentSettings(
            val carbInsulinRatio: String? = null,
            val insulinCorrectionFactor: String? = null,
            val targetRange: String? = null,
        )
    }

    companion object {
        /**
         * Source identifier sent with the manual-opened tracking event.
         */
        private const val USER_MANUAL_SOURCE_CALCULATION_EXPLANATION_KEY = "user_manual_calculation_explanation"
    }
}
