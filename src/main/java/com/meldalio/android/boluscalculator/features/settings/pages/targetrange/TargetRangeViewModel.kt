/*
 * Backs the blood glucose target range settings page. It loads transient bolus settings into an
 * immutable State and lets the user edit either one range or ranges per time of day through a
 * two-column lower/upper picker. Edits are written back through the repository. updateCurrentState
 * receives the settings, builds the picker lists and picks the starting mode; dispatch then
 * changes currentState for each Action and ends with updateViews, which pushes currentState into
 * the StateFlow. Stored ranges are in mg/dL while the pickers work in the user's unit, so toBGUnit
 * converts on the way in and out. Timed edits accumulate in localRange, and saveChanges stores
 * either it or the single value depending on mode.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.targetrange

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.targetrange.TargetRangeFormatter
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantViewModel
import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantViewModel.TimeDependantMode
import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantViewModel.TimeDependantRow
import com.meldalio.android.boluscalculator.features.settings.model.SettingsPage
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator
import com.meldalio.architecture.viewmodel.ViewModelType
import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Implements ViewModelType with Action as input and State as output; localSettings, repository,
 * pageValidator and openResetDialogChannel are used here without being declared, so they come from
 * BaseTimeDependantViewModel.
 */
class TargetRangeViewModel(
    repository: BolusSettingsRepository,
    private val bloodSugarFormatter: BloodSugarFormatter,
    private val targetRangeFormatter: TargetRangeFormatter,
    resourceProvider: ResourceProvider,
    pageValidator: BolusSettingsPageValidator,
    dispatcherProvider: DispatcherProvider,
) : BaseTimeDependantViewModel<BloodGlucoseTargetRange>(
    repository,
    pageValidator,
    resourceProvider,
    dispatcherProvider
),
    ViewModelType<TargetRangeViewModel.Action, TargetRangeViewModel.State> {

    /**
     * Identifies this page to pageValidator.validated in onRequestValidation.
     */
    override val page: SettingsPage = SettingsPage.BloodGlucoseTargetSettingsPage
    /**
     * Assigned only in updateCurrentState, when the settings have a unit. Reading
     * it before then (mode switch, saving in TimeDependant mode) throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var localRange: TimeDependantSetting.MultipleValues<BloodGlucoseTargetRange>
    /**
     * Starts in Single mode with mg/dL until updateCurrentState replaces these from the settings.
     * Because State is a data class, emitting an equal State to this MutableStateFlow does not
     * notify collectors again.
     */
    private val stateChannel = MutableStateFlow(State(
        switchState = TimeDependantMode.Single,
        mode = TimeDependantMode.Single,
        bloodSugarUnit = BloodSugarUnit.MG_DL,
    ))
    /**
     * Working copy that every handler edits; observers see it only when updateViews emits it, so
     * several changes within one dispatch reach the UI as one State.
     */
    private var currentState: State = stateChannel.value

    override val state: StateFlow<State> = stateChannel.asStateFlow()

    /**
     * Saves first so localSettings and the repository hold the latest edits by the time the page
     * is reported as validated.
     */
    override fun onRequestValidation() {
        saveChanges()
        pageValidator.validated(page)
    }

    /**
     * The source depends on mode: in Single mode a null singleValue yields a null range through
     * the let, and in TimeDependant mode the localRange object itself is stored. localSettings is
     * replaced as well, so hasUserChangedSomething afterwards compares against what was just
     * saved.
     */
    override fun saveChanges() {
        val targetSettings = when (currentState.mode) {
            TimeDependantMode.Single -> localSettings.copy(bloodGlucoseTargetRange = currentState.singleValue?.let {
                TimeDependantSetting.SingleValue(
                    it
                )
            })

            TimeDependantMode.TimeDependant -> localSettings.copy(bloodGlucoseTargetRange = localRange)
        }
        localSettings = targetSettings
        repository.updateLocalSettings(targetSettings)
    }

    /**
     * Compares edits with the range held in localSettings. A stored SingleValue is compared with
     * currentState.singleValue whatever the current mode is; for example, stored 70..180 against
     * an edited 80..180 gives true. A stored MultipleValues is compared row by row through
     * hasValuesChanged with plain equality.
     */
    override fun hasUserChangedSomething(): Boolean {
        return when (val range = localSettings.bloodGlucoseTargetRange) {
            is TimeDependantSetting.SingleValue -> currentState.singleValue != range.value
            is TimeDependantSetting.MultipleValues -> {
                val oldValues = range.values
                // Only Value rows take part; other row kinds produced by toViewRows are filtered
                // out, and a null timedValues counts as an empty list.
                val newValues = currentState.timedValues?.filterIsInstance<TimeDependantRow.Value<BloodGlucoseTargetRange>>() ?: listOf()
                return hasValuesChanged(newValues, oldValues) { first, second -> first == second }
            }

            null -> {
                // With no stored range, the current rows go in as the first argument and null as
                // the second, so the result rests on how hasValuesChanged treats a null side.
                val oldValues = currentState.timedValues?.filterIsInstance<TimeDependantRow.Value<BloodGlucoseTargetRange>>() ?: listOf()
                val newValues = null
                return hasValuesChanged(oldValues, newValues) { first, second -> first == second }
            }
        }
    }

    /**
     * tryEmit on a MutableStateFlow never suspends and always returns true.
     */
    override fun updateViews(): Boolean {
        return stateChannel.tryEmit(currentState)
    }

    /**
     * With no unit in the settings the whole block is skipped, so only the previous state is
     * re-emitted and localRange stays unassigned. Lower picker values also depend on
     * settings.hypo, while upper values depend only on the unit. Each list is formatted in that
     * same unit, so index i of lowerValues matches index i of displayedLowerValues.
     */
    override fun updateCurrentState(settings: BolusCalculatorSettings.TransientBolusCalculatorSettings) {
        settings.bloodSugarUnit?.let { unit ->
            val lowerValues = targetRangeFormatter.getLowerAvailableValues(unit, settings.hypo)
            val upperValues = targetRangeFormatter.getUpperAvailableValues(unit)
            val availableLowerValues = lowerValues.map {
                targetRangeFormatter.formatValue(it, unit, unit)
            }
            val availableUpperValues = upperValues.map {
                targetRangeFormatter.formatValue(it, unit, unit)
            }
            // PickerState is rebuilt on every call, so selectedValue falls back to its default
            // Pair(0, 0).
            currentState = currentState.copy(
                displayedUnit = bloodSugarFormatter.unit(unit),
                pickerState = PickerState(
                    lowerValues = lowerValues,
                    displayedLowerValues = availableLowerValues,
                    upperValues = upperValues,
                    displayedUpperValues = availableUpperValues
                ),
                bloodSugarUnit = unit
            )
            when (val range = settings.bloodGlucoseTargetRange) {
                is TimeDependantSetting.MultipleValues<BloodGlucoseTargetRange> -> {
                    // localRange now refers to the same MultipleValues object as the settings, and
                    // later setValueAt and setValueForEntireDay calls act on that object.
                    localRange = range
                    // singleValue is seeded from the range at second 0 so that switching to Single
                    // later has something to show. Stored values are treated as mg/dL and
                    // formatted into the user's unit.
                    currentState = currentState.copy(
                        switchState = TimeDependantMode.TimeDependant,
                        mode = TimeDependantMode.TimeDependant,
                        singleValue = localRange.getValueAt(0),
                        singleDisplayedValue = targetRangeFormatter.formatRangeValue(
                            localRange.getValueAt(0),
                            BloodSugarUnit.MG_DL,
                            unit
                        ),
                        timedValues = localRange.toViewRows {
                            targetRangeFormatter.formatRangeValue(
                                it,
                                BloodSugarUnit.MG_DL,
                                localSettings.bloodSugarUnit
                            )
                        }
                    )
                }

                is TimeDependantSetting.SingleValue<BloodGlucoseTargetRange> -> {
                    // An empty MultipleValues lets a later switch to TimeDependant fill the whole
                    // day from singleValue.
                    localRange = TimeDependantSetting.MultipleValues<BloodGlucoseTargetRange>()
                    currentState = currentState.copy(
                        switchState = TimeDependantMode.Single,
                        mode = TimeDependantMode.Single,
                        singleValue = range.value,
                        singleDisplayedValue = targetRangeFormatter.formatRangeValue(
                            range.value,
                            BloodSugarUnit.MG_DL,
                            unit
                        )
                    )
                }
                // Nothing to show for a missing range; updateViews still emits the unit and picker
                // lists. An empty range is kept ready for a later switch to TimeDependant.
                null -> if (!::localRange.isInitialized) {
                    localRange = TimeDependantSetting.MultipleValues<BloodGlucoseTargetRange>()
                }
            }
        }
        updateViews()
    }

    /**
     * Every branch falls through to updateViews, so each dispatch emits exactly once.
     */
    override fun dispatch(action: Action) {
        when (action) {
            is Action.RequestSwitchMode -> {
                // Switching on changes mode at once. Switching off only flips switchState and asks
                // for the reset dialog; mode stays TimeDependant until RequestSingleValueMode
                // brings the user's answer.
                if (action.checked) {
                    onModeSwitched(TimeDependantMode.TimeDependant)
                } else {
                    currentState = currentState.copy(switchState = TimeDependantMode.Single)
                    openResetDialogChannel.tryEmit(Unit)
                }
            }

            is Action.RequestSingleValueMode -> {
                // When the dialog is confirmed, mode becomes Single; when it is declined,
                // switchState returns to TimeDependant so the switch again matches the unchanged
                // mode.
                if (action.success) {
                    onModeSwitched(TimeDependantMode.Single)
                } else {
                    currentState = currentState.copy(switchState = TimeDependantMode.TimeDependant)
                }
            }

            is Action.ValueUpdated -> {
                updateValue(action.bloodGlucoseTargetRange)
            }

            is Action.RequestTimeDependantValueChange -> {
                prepareStateForTimeDependantRangePicker(
                    position = action.position,
                    seconds = action.seconds
                )
            }

            is Action.RequestValueChange -> {
                prepareStateForSingleValueRangePicker()
            }

            is Action.LowerValueChanged -> {
                normalizeLowerValue(action.newIndex)
            }

            is Action.UpperValueChanged -> {
                normalizeUpperValue(action.newIndex)
            }

            is Action.ClearSelection -> {
                // Only the selection is cleared; pickerState, including its seconds and position,
                // is left as it was.
                currentState = currentState.copy(selectedPosition = null)
            }
        }
        updateViews()
    }

    /**
     * Receiving both lower and upper bound value, let's find the picker indexes as close as possible
     */
    private fun findClosestValueIndex(
        value: BloodGlucoseTargetRange,
        allTargetRangeBloodGlucoseLowerValues: List<BloodGlucose>,
        allTargetRangeBloodGlucoseUpperValues: List<BloodGlucose>
    ): Pair<Int, Int> {
        // indexOfFirst returns -1 when no picker entry lies within PRECISION_DELTA; that bound then
        // falls back to the first entry. The tolerance absorbs the rounding left by converting a stored
        // mg/dL range into the displayed unit.
        val upperIndex = allTargetRangeBloodGlucoseUpperValues.indexOfFirst {
            it.areSame(value.bgUpperBound, PRECISION_DELTA)
        }.coerceAtLeast(0)
        val lowerIndex = allTargetRangeBloodGlucoseLowerValues.indexOfFirst {
            it.areSame(value.bgLowerBound, PRECISION_DELTA)
        }.coerceAtLeast(0)
        // The pair order is (lower, upper), matching selectedValue.first and selectedValue.second
        // in PickerState.
        return lowerIndex to upperIndex
    }

    /**
     * Keeps lower no greater than upper after the upper column moves. Example: lowerValues 70, 80,
     * 90 with lower index 2 selected, and the new upper value is 85: 85 < 90, so the index becomes
     * 1 (80) and the result is (1, newUpperIndex). The walk relies on lowerValues being ascending
     * and holding a value no greater than the new upper value at or below the start index.
     */
    private fun normalizeUpperValue(newUpperIndex: Int) {
        val targetState = currentState
        currentState = targetState.copy(
            pickerState = targetState.pickerState?.let {
                val newUpperValue = it.upperValues[newUpperIndex]
                var lowerIndex = it.selectedValue.first
                // Move the lower bound down until it no longer exceeds the new upper bound
                while (newUpperValue < it.lowerValues[lowerIndex]) {
                    lowerIndex--
                }
                it.copy(
                    selectedValue = Pair(
                        lowerIndex,
                        newUpperIndex
                    )
                )
            }
        )
    }

    /**
     * Mirror of normalizeUpperValue. Example: upperValues 100, 150, 180 with upper index 0, and
     * the new lower value is 120: 120 > 100, so the index moves to 1 (150). This relies on
     * upperValues being ascending with a value at least the new lower value further on.
     */
    private fun normalizeLowerValue(newLowerIndex: Int) {
        val targetState = currentState
        currentState = targetState.copy(
            pickerState = targetState.pickerState?.let {
                val newLowerValue = it.lowerValues[newLowerIndex]
                var newUpperIndex = it.selectedValue.second
                // Move the upper bound up until it is no longer below the new lower bound
                while (newLowerValue > it.upperValues[newUpperIndex]) {
                    newUpperIndex++
                }
                it.copy(selectedValue = Pair(newLowerIndex, newUpperIndex))
            }
        )
    }

    /**
     * Converts singleValue from mg/dL into the display unit and preselects the nearest picker
     * indexes, or (0, 0) when there is no value. Clearing seconds and position makes updateValue
     * treat the next ValueUpdated as a single-range edit, and -1 keeps selectedPosition distinct
     * from the null that ClearSelection sets.
     */
    private fun prepareStateForSingleValueRangePicker() {
        currentState = currentState.copy(
            pickerState = currentState.pickerState?.let {
                it.copy(
                    selectedValue = currentState.singleValue?.let { range ->
                        findClosestValueIndex(
                            range.toBGUnit(
                                BloodSugarUnit.MG_DL,
                                localSettings.bloodSugarUnit
                            ),
                            it.lowerValues,
                            it.upperValues
                        )
                    } ?: Pair(0, 0),
                    seconds = null,
                    position = null
                )
            },
            selectedPosition = -1
        )
    }

    /**
     * A given preSelectedValue wins over the row's stored range; otherwise the matching Value row
     * is converted to the display unit and matched to the nearest indexes.
     */
    private fun prepareStateForTimeDependantRangePicker(
        position: Int,
        seconds: Int,
        preSelectedValue: Pair<Int, Int>? = null
    ) {
        currentState = currentState.copy(
            pickerState = currentState.pickerState?.let {
                // first throws NoSuchElementException when no Value row has these seconds; a null
                // timedValues instead gives null and then (0, 0).
                val oldValue = currentState.timedValues
                    ?.filterIsInstance<TimeDependantRow.Value<BloodGlucoseTargetRange>>()
                    ?.first { row -> row.seconds == seconds }
                it.copy(
                    selectedValue = preSelectedValue ?: oldValue?.value?.let { range ->
                        findClosestValueIndex(
                            range.toBGUnit(
                                BloodSugarUnit.MG_DL,
                                localSettings.bloodSugarUnit
                            ), it.lowerValues, it.upperValues
                        )
                    } ?: Pair(0, 0),
                    seconds = seconds,
                    position = position
                )
            },
            selectedPosition = position
        )
    }

    /**
     * Going to Single keeps the range at second 0 as the single value. Going to TimeDependant
     * first spreads singleValue over the whole day in localRange, then rebuilds the rows from it;
     * when singleValue is null, localRange keeps what it holds.
     */
    private fun onModeSwitched(mode: TimeDependantMode) {
        val newState = when (mode) {
            TimeDependantMode.Single -> {
                currentState.copy(
                    switchState = mode,
                    mode = mode,
                    singleValue = localRange.getValueAt(0),
                    singleDisplayedValue = targetRangeFormatter.formatRangeValue(
                        localRange.getValueAt(0),
                        BloodSugarUnit.MG_DL,
                        localSettings.bloodSugarUnit
                    )
                )
            }

            TimeDependantMode.TimeDependant -> {
                currentState.singleValue?.let {
                    localRange.setValueForEntireDay(it)
                }
                currentState.copy(
                    switchState = mode,
                    mode = mode,
                    timedValues = localRange.toViewRows {
                        targetRangeFormatter.formatRangeValue(
                            it,
                            BloodSugarUnit.MG_DL,
                            localSettings.bloodSugarUnit
                        )
                    }
                )
            }
        }
        currentState = newState
    }

    /**
     * A picker opened for a timed row carries both seconds and position; if either is null the
     * value goes to the single range. Without a picker the action does nothing.
     */
    private fun updateValue(bloodGlucoseTargetRange: BloodGlucoseTargetRange) {
        val pickerState = currentState.pickerState
        if (pickerState != null) {
            val newLowerValue = bloodGlucoseTargetRange.bgLowerBound
            val newUpperValue = bloodGlucoseTargetRange.bgUpperBound
            if (pickerState.seconds != null && pickerState.position != null) {
                updateTimeDependantValue(
                    position = pickerState.position,
                    seconds = pickerState.seconds,
                    lowerValue = newLowerValue,
                    upperValue = newUpperValue
                )
            } else {
                updateSingleValue(newLowerValue, newUpperValue)

            }
        }
    }

    private fun updateSingleValue(
        lowerValue: BloodGlucose,
        upperValue: BloodGlucose,
    ) {
        // Picker values are in the user's unit, so the range is converted to mg/dL for storage and
        // then formatted back for display; setting selectedPosition to null closes the picker
        // after one edit.
        val newValue = BloodGlucoseTargetRange(
            lowerValue,
            upperValue
        ).toBGUnit(
            localSettings.bloodSugarUnit,
            BloodSugarUnit.MG_DL
        )
        currentState = currentState.copy(
            singleValue = newValue,
            singleDisplayedValue = targetRangeFormatter.formatRangeValue(
                newValue,
                BloodSugarUnit.MG_DL,
                localSettings.bloodSugarUnit
            ),
            selectedPosition = null
        )
    }

    private fun updateTimeDependantValue(
        position: Int,
        seconds: Int,
        lowerValue: BloodGlucose,
        upperValue: BloodGlucose,
    ) {
        val newValue = BloodGlucoseTargetRange(
            lowerValue,
            upperValue
        ).toBGUnit(
            localSettings.bloodSugarUnit,
            BloodSugarUnit.MG_DL
        )
        // Changes localRange in place and rebuilds every row from it, so the rows always mirror
        // localRange.
        localRange.setValueAt(seconds, newValue)
        currentState = currentState.copy(
            timedValues = localRange.toViewRows {
                targetRangeFormatter.formatRangeValue(
                    it,
                    BloodSugarUnit.MG_DL,
                    localSettings.bloodSugarUnit
                )
            }
        )
        // When findNextValueIndex yields a row, the picker reopens on it with the indexes just
        // chosen as its preselection. Otherwise pickerState keeps the old seconds and position,
        // and selectedPosition stays where it was.
        val nextValue = currentState.timedValues?.let {
            findNextValueIndex(it, position)
        }
        nextValue?.let {
            val seconds = it.second.seconds
            val position = it.first
            prepareStateForTimeDependantRangePicker(
                position = position, seconds = seconds,
                preSelectedValue = currentState.pickerState?.selectedValue
            )
        }
    }

    /**
     * Both bounds go through bloodSugarFormatter.to; if either unit is null the range comes back
     * unchanged, unconverted.
     */
    private fun BloodGlucoseTargetRange.toBGUnit(from: BloodSugarUnit?, to: BloodSugarUnit?): BloodGlucoseTargetRange {

            return if (from != null && to != null) {
                BloodGlucoseTargetRange(
                    bloodSugarFormatter.to(
                        bgLowerBound,
                        from,
                        to
                    ), bloodSugarFormatter.to(bgUpperBound, from, to)
                )
            } else {
                this
            }
        }

    /**
     * Uses the state's unit as both source and target, so nothing is converted; before
     * updateCurrentState sets a unit this is MG_DL.
     */
    fun formatBloodGlucose(bloodGlucose: BloodGlucose): String = targetRangeFormatter.formatValue(
        bloodGlucose,
        currentState.bloodSugarUnit,
        currentState.bloodSugarUnit
    )

    sealed class Action {
        // checked is the new position of the mode switch.
        data class RequestSwitchMode(val checked: Boolean) : Action()
        // success is the answer from the reset dialog opened when the switch was turned off.
        data class RequestSingleValueMode(val success: Boolean) : Action()
        data class ValueUpdated(val bloodGlucoseTargetRange: BloodGlucoseTargetRange) : Action()
        // seconds must equal the seconds of an existing Value row, or
        // prepareStateForTimeDependantRangePicker throws.
        data class RequestTimeDependantValueChange(val position: Int, val seconds: Int) : Action()
        data object RequestValueChange : Action()
        data class UpperValueChanged(val newIndex: Int) : Action()
        data class LowerValueChanged(val newIndex: Int) : Action()
        data object ClearSelection : Action()
    }

    /**
     * selectedValue holds (lower index, upper index) into lowerValues and upperValues; position
     * and seconds are non-null only while a timed row is being edited.
     */
    data class PickerState(
        val selectedValue: Pair<Int, Int> = Pair(0, 0),
        val displayedLowerValues: List<String>,
        val lowerValues: List<BloodGlucose>,
        val displayedUpperValues: List<String>,
        val upperValues: List<BloodGlucose>,
        val position: Int? = null,
        val seconds: Int? = null
    )

    /**
     * switchState follows the switch control and can differ from mode while the reset dialog
     * awaits an answer.
     */
    data class State(
        val switchState: TimeDependantMode,
        val mode: TimeDependantMode,
        val singleValue: BloodGlucoseTargetRange? = null,
        val singleDisplayedValue: String? = null,
        val timedValues: List<TimeDependantRow<BloodGlucoseTargetRange>>? = null,
        val displayedUnit: String? = null,
        val pickerState: PickerState? = null,
        val selectedPosition: Int? = null,
        val bloodSugarUnit: BloodSugarUnit
    )

    companion object {
        /**
         * Tolerance used by findClosestValueIndex when matching converted bounds to picker
         * entries.
         */
        private const val PRECISION_DELTA = 0.05f
        const val NIGHT_INDEX = 0
        const val MORNING_INDEX = 1
        const val AFTERNOON_INDEX = 2
        const val EVENING_INDEX = 3
        /**
         * 6 * 60 * 60 = 21600 seconds, a quarter of the 86400 seconds in a day.
         */
        const val QUARTER_DAY_SECONDS = 6 * 60 * 60
    }
}
