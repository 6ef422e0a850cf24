/*
 * Backs a settings page that edits four glucose thresholds (very low, low, high, very high) along
 * with the display unit. The thresholds start from provider defaults, and the unit starts from the
 * selected-unit store. Actions go to a store whose reducers either emit a data-less external
 * effect and leave state unchanged, or return a copied state. uiState maps every state to
 * formatted strings. toTargetRangeExternalEffect fills picker effects from the state at the time
 * it is called. save writes the current thresholds to the measurement store as two ranges.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import android.text.SpannedString
import androidx.annotation.StringRes
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.throttledEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.agpcolors.AgpResourceGlucoseProvider
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.targetrange.SelectedGlucoseUnitStore
import com.meldalio.logbook.common.targetrange.TargetRangeExternalEffect
import com.meldalio.logbook.common.targetrange.TargetRangeUiState
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsScreen
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Page
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Savable
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.base.text.toAnnotatedString
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class RangesPageViewModel(
    private val viewModelScope: ViewModelScope,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<SimplifiedSettingsScreen.Args>,
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    agpResourceGlucoseProvider: AgpResourceGlucoseProvider,
    private val resourceProvider: ResourceProvider,
    selectedGlucoseUnitStore: SelectedGlucoseUnitStore
) : ExternalEffectStoreViewModel<RangesPageViewModel.Action, RangesPageViewModel.State, RangesPageViewModel.ExternalEffect>,
    Page,
    Savable {
    override val trackableName: String = "targetrange"

    /**
     * Concentrations are stored apart from the unit and are formatted in that unit only in
     * toUiState, so a unit change re-renders the page without touching the stored values.
     */
    data class State(
        val glucoseConcentrationUnit: GlucoseConcentrationUnit,
        val veryHighGlucoseConcentration: GlucoseConcentration,
        val highGlucoseConcentration: GlucoseConcentration,
        val lowGlucoseConcentration: GlucoseConcentration,
        val veryLowGlucoseConcentration: GlucoseConcentration,
        @StringRes val veryLowInfoRes: Int,
    )

    /**
     * The unit is a snapshot of the store's current value; later changes arrive through the init
     * subscription. The thresholds come from agpResourceGlucoseProvider, not from
     * glucoseConcentrationMeasurementStore.
     */
    private val initialState = State(
        glucoseConcentrationUnit = selectedGlucoseUnitStore.glucoseConcentrationUnitState.value,
        veryHighGlucoseConcentration = agpResourceGlucoseProvider.defaultBloodGlucoseMgdlHigh,
        highGlucoseConcentration = agpResourceGlucoseProvider.defaultBloodGlucoseMgdlTargetHigh,
        lowGlucoseConcentration = agpResourceGlucoseProvider.defaultBloodGlucoseMgdlTargetLow,
        veryLowGlucoseConcentration = agpResourceGlucoseProvider.defaultBloodGlucoseMgdlLow,
        veryLowInfoRes = R.string.settingsBgVeryLowInfo,
    )

    /**
     * A getter rather than a stored value, so args are fetched from the provider each time the
     * LearnMore effect runs.
     */
    private val args: SimplifiedSettingsScreen.Args
        get() = destinationArgsProvider.get()

    /**
     * Effects run in viewModelScope. The picker and LearnMore reducers return previousState, so
     * those actions change nothing but emit an effect.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(initialState).apply {
            effectScope(viewModelScope)
            // ShowHyperPicker carries no values; toTargetRangeExternalEffect adds them from state
            // when the effect is converted.
            reducerFor<Action.PickHyper> {
                externalEffect(ExternalEffect.ShowHyperPicker)
                previousState
            }
            reducerFor<Action.PickTargetRange> {
                externalEffect(ExternalEffect.ShowTargetRangePicker)
                previousState
            }
            reducerFor<Action.LearnMore> {
                // The effect is throttled under this key, and it passes the unit from the state
                // this action was reduced against.
                throttledEffect("onLearnMoreRangesEffect") {
                    args.onLearnMoreRanges(previousState.glucoseConcentrationUnit)
                }
                previousState
            }
            // Only the very-high threshold changes here. No reducer changes
            // veryLowGlucoseConcentration or veryLowInfoRes, so both keep their initial values.
            reducerFor<Action.HyperPickerSelected> {
                previousState.copy(veryHighGlucoseConcentration = action.selectedHyper)
            }
            // The range start becomes the low threshold and endInclusive becomes the high one; for
            // example, a selected range of 70 to 180 sets low to 70 and high to 180.
            reducerFor<Action.TargetRangePickerSelected> {
                previousState.copy(
                    lowGlucoseConcentration = action.selectedTargetRange.start,
                    highGlucoseConcentration = action.selectedTargetRange.endInclusive
                )
            }
            reducerFor<Action.GlucoseUnitChanged> {
                previousState.copy(glucoseConcentrationUnit = action.unit)
            }
        }.build()

    /**
     * This block must follow the store declaration, because dispatch goes through store, which
     * property initialisation order has already built by this point.
     */
    init {
        // Keep the state's unit in sync with the selected glucose unit.
        selectedGlucoseUnitStore.glucoseConcentrationUnitState
            .onEach { dispatch(Action.GlucoseUnitChanged(it)) }
            .launchIn(viewModelScope)
    }

    /**
     * The initial value is computed eagerly from initialState, so the UI has text before the first
     * mapped state; the mapping itself runs only while uiState has subscribers.
     */
    val uiState =
        state
            .map(::toUiState)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), toUiState(initialState))

    /**
     * Every value is formatted with the state's own unit. veryLowInfo loads a markdown string
     * resource, wraps it in a SpannedString, and converts it to an AnnotatedString for Compose.
     */
    private fun toUiState(state: State): TargetRangeUiState =
        TargetRangeUiState(
            glucoseConcentrationUnit = glucoseConcentrationFormatter.formatUnit(state.glucoseConcentrationUnit),
            veryHighGlucoseConcentration = glucoseConcentrationFormatter.formatValueOnly(
                state.veryHighGlucoseConcentration,
                state.glucoseConcentrationUnit,
            ),
            targetRangeGlucoseConcentration = glucoseConcentrationFormatter.formatRangeOnly(
                MeasurementRange(
                    state.lowGlucoseConcentration,
                    state.highGlucoseConcentration
                ),
                state.glucoseConcentrationUnit,
            ),
            veryLowGlucoseConcentration = glucoseConcentrationFormatter.formatValueOnly(
                state.veryLowGlucoseConcentration,
                state.glucoseConcentrationUnit,
            ),
            veryLowInfo = SpannedString.valueOf(resourceProvider.getMarkdown(state.veryLowInfoRes)).toAnnotatedString()
        )

    // region Savable implementation
    override fun save() {
        // State is read once so that both ranges come from the same snapshot, even if an action is
        // reduced in between.
        val state = state.value

        // The therapy range is the outer band from very low to very high; the target range below
        // is the inner band from low to high.
        glucoseConcentrationMeasurementStore.therapyRange =
            MeasurementRange(
                state.veryLowGlucoseConcentration,
                state.veryHighGlucoseConcentration
            )

        glucoseConcentrationMeasurementStore.therapyTargetRange =
            MeasurementRange(
                state.lowGlucoseConcentration,
                state.highGlucoseConcentration
            )
    }

    // endregion

    fun toTargetRangeExternalEffect(
        effect: RangesPageViewModel.ExternalEffect
    ): TargetRangeExternalEffect {
        // This reads the state current at conversion time, not the state when the effect was
        // emitted, so any action reduced in between is reflected in the picker's values.
        val state = state.value
        return when (effect) {
            // The high target value is passed alongside the current very-high value, which the
            // picker receives as its preselection.
            RangesPageViewModel.ExternalEffect.ShowHyperPicker -> TargetRangeExternalEffect.ShowVeryHighPicker(
                glucoseConcentrationUnit = state.glucoseConcentrationUnit,
                highTargetRangeValue = state.highGlucoseConcentration,
                preSelectedValue = state.veryHighGlucoseConcentration,
            )

            // The target-range picker is bounded by the outer thresholds, very low to very high,
            // and preselects the current low-to-high range.
            RangesPageViewModel.ExternalEffect.ShowTargetRangePicker -> TargetRangeExternalEffect.ShowTargetRangePicker(
                glucoseConcentrationUnit = state.glucoseConcentrationUnit,
                availableTherapyRange = MeasurementRange(
                    state.veryLowGlucoseConcentration,
                    state.veryHighGlucoseConcentration
                ),
                preSelectedTargetRange = MeasurementRange(
                    state.lowGlucoseConcentration,
                    state.highGlucoseConcentration
                )
            )
        }
    }

    /**
     * GlucoseUnitChanged is dispatched by the init block whenever the selected unit store emits.
     */
    sealed interface Action {
        data class GlucoseUnitChanged(val unit: GlucoseConcentrationUnit) : Action

        data object PickHyper : Action
        data object PickTargetRange : Action

        data class HyperPickerSelected(
            val selectedHyper: GlucoseConcentration,
        ) : Action

        data class TargetRangePickerSelected(
            val selectedTargetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
        ) : Action

        data object LearnMore : Action
    }

    /**
     * Both effects are plain markers and are turned into TargetRangeExternalEffect instances by
     * toTargetRangeExternalEffect.
     */
    sealed interface ExternalEffect {
        data object ShowHyperPicker : ExternalEffect
        data object ShowTargetRangePicker : ExternalEffect
    }
}
