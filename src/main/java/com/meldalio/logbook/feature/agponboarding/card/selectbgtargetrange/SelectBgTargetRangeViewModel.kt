/*
 * Holds the blood-glucose limits a user picks on one onboarding card and writes them out when the
 * card is saved. State is seeded with the currently selected unit and four provider default
 * thresholds (very low, low, high, very high), and the store's reducers change it as actions
 * arrive. Picker clicks become throttled effects that dispatch a delegate action, whose reducer
 * emits the picker request as an external effect. State is mapped to formatted text for the UI, an
 * init block keeps the unit in step with the shared unit store, and save() writes two ranges to
 * the measurement store.
 */
package com.meldalio.logbook.feature.agponboarding.card.selectbgtargetrange

import android.text.SpannedString
import androidx.annotation.StringRes
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.throttledEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.agpcolors.AgpResourceGlucoseProvider
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.targetrange.SelectedGlucoseUnitStore
import com.meldalio.logbook.common.targetrange.TargetRangeExternalEffect
import com.meldalio.logbook.common.targetrange.TargetRangeUiState
import com.meldalio.logbook.feature.agponboarding.api.AgpOnboardingCard
import com.meldalio.logbook.feature.agponboarding.api.SavableCard
import com.meldalio.logbook.feature.agponboarding.navigation.AgpOnboardingScreen
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.base.text.toAnnotatedString
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class SelectBgTargetRangeViewModel(
    private val viewModelScope: ViewModelScope,
    agpGlucoseMeasurementProvider: AgpResourceGlucoseProvider,
    selectedGlucoseUnitStore: SelectedGlucoseUnitStore,
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    private val resourceProvider: ResourceProvider,
    private val argsProvider: ComposeDestinationArgsProvider<AgpOnboardingScreen.Args>,
    val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
) :
    ExternalEffectStoreViewModel<SelectBgTargetRangeViewModel.Action, SelectBgTargetRangeViewModel.State, SelectBgTargetRangeViewModel.ExternalEffect>,
    AgpOnboardingCard, SavableCard {

    override val cardName = "targetrange"

    /**
     * Read from the provider on every access rather than cached, so the learn-more effect uses
     * whatever args the destination holds at click time.
     */
    internal val args: AgpOnboardingScreen.Args
        get() = argsProvider.get()

    /**
     * The unit is a one-time read of the unit store's current value; later changes arrive through
     * the collector in init. The four thresholds come from the provider defaults, and
     * veryLowInfoRes is never changed by any reducer.
     */
    private val initialState = State(
        glucoseConcentrationUnit = selectedGlucoseUnitStore.glucoseConcentrationUnitState.value,
        veryHighGlucoseConcentration = agpGlucoseMeasurementProvider.defaultBloodGlucoseMgdlHigh,
        highGlucoseConcentration = agpGlucoseMeasurementProvider.defaultBloodGlucoseMgdlTargetHigh,
        lowGlucoseConcentration = agpGlucoseMeasurementProvider.defaultBloodGlucoseMgdlTargetLow,
        veryLowGlucoseConcentration = agpGlucoseMeasurementProvider.defaultBloodGlucoseMgdlLow,
        veryLowInfoRes = R.string.settingsBgVeryLowInfo
    )

    /**
     * Each reducer returns the next State: previousState unchanged for click actions, or a copy
     * for selection and unit actions. Side work runs only inside effect blocks.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(initialState).apply {
            // Effects launched by the reducers below run in the view model's scope.
            effectScope(viewModelScope)

            reducerFor<Action.OnVeryHighTargetSelected> {
                previousState.copy(
                    veryHighGlucoseConcentration = action.glucose
                )
            }

            // A picked range sets both target bounds at once: its start becomes the low value and
            // its endInclusive the high value.
            reducerFor<Action.OnRangeTargetSelected> {
                previousState.copy(
                    highGlucoseConcentration = action.glucoseRange.endInclusive,
                    lowGlucoseConcentration = action.glucoseRange.start
                )
            }

            reducerFor<Action.OnVeryHighTargetPickerClick> {
                // The picker data is read from previousState when this reducer runs. The effect
                // then dispatches a delegate action rather than emitting directly, so the emission
                // happens in the delegate's reducer.
                throttledEffect("very_high_picker_click") {
                    dispatch(
                        Action.OnVeryHighTargetPickerClickDelegate(
                            ExternalEffect.ShowVeryHighPicker(
                                glucoseConcentrationUnit = previousState.glucoseConcentrationUnit,
                                highTargetRangeValue = previousState.highGlucoseConcentration,
                                preSelectedValue = previousState.veryHighGlucoseConcentration
                            )
                        )
                    )
                }
                // Opening a picker never alters state; only the later selection action does.
                previousState
            }

            reducerFor<Action.OnVeryHighTargetPickerClickDelegate> {
                externalEffect(action.externalEffect)
                previousState
            }

            // Matched by the data object instance rather than by type. Example: with very low 54,
            // low 70, high 180 and very high 250, the picker is offered 54..250 with 70..180
            // preselected.
            reducerFor(Action.OnTargetRangePickerClick) {
                throttledEffect("target_range_picker_click") {
                    dispatch(
                        Action.OnTargetRangePickerClickDelegate(
                            ExternalEffect.ShowTargetRangePicker(
                                glucoseConcentrationUnit = previousState.glucoseConcentrationUnit,
                                availableTherapyRange = MeasurementRange(
                                    start = previousState.veryLowGlucoseConcentration,
                                    endInclusive = previousState.veryHighGlucoseConcentration
                                ),
                                preSelectedTargetRange = MeasurementRange(
                                    start = previousState.lowGlucoseConcentration,
                                    endInclusive = previousState.highGlucoseConcentration
                                )
                            )
                        )
                    )
                }
                previousState
            }

            // Emits the effect built by the click reducer unchanged. toTargetRangeExternalEffect
            // is what translates it for the shared picker UI.
            reducerFor<Action.OnTargetRangePickerClickDelegate> {
                externalEffect(action.externalEffect)
                previousState
            }

            // The callback comes from the destination args, read when the throttled effect runs.
            reducerFor<Action.OnLearnMore> {
                throttledEffect("learn_more_click") {
                    args.onLearnMore()
                }
                previousState
            }

            // Only the unit field changes; the four concentration values are kept as they are and
            // toUiState formats them with the new unit.
            reducerFor<Action.GlucoseUnitChanged> {
                previousState.copy(
                    glucoseConcentrationUnit = action.unit
                )
            }
        }.build()

    /**
     * Runs after store is assigned, because property initializers and init blocks execute in
     * declaration order. A StateFlow hands its current value to a new collector first, so one
     * GlucoseUnitChanged with the already-held unit is dispatched straight away.
     */
    init {
        // Observe changes to the glucose unit from outside and update state
        selectedGlucoseUnitStore
            .glucoseConcentrationUnitState
            .onEach { unitChange ->
                dispatch(Action.GlucoseUnitChanged(unitChange))
            }
            .launchIn(viewModelScope)
    }

    /**
     * Before any collector starts, readers see the initial state's formatting.
     * WhileSubscribed(5_000) keeps the upstream mapping alive for five seconds after the last
     * subscriber leaves, so a brief resubscription does not restart it.
     */
    val uiState: StateFlow<TargetRangeUiState> = state.map {
        it.toUiState()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = initialState.toUiState()
    )

    /**
     * Every field is text formatted with the state's unit. The target range is shown as one
     * low..high range. The very-low info is loaded as markdown on each mapping and converted to an
     * annotated string.
     */
    private fun State.toUiState(): TargetRangeUiState =
        TargetRangeUiState(
            glucoseConcentrationUnit = glucoseConcentrationFormatter.formatUnit(glucoseConcentrationUnit),
            veryHighGlucoseConcentration = glucoseConcentrationFormatter.formatValueOnly(
                value = veryHighGlucoseConcentration,
                unit = glucoseConcentrationUnit
            ),
            targetRangeGlucoseConcentration = glucoseConcentrationFormatter.formatRangeOnly(
                range = MeasurementRange(
                    start = lowGlucoseConcentration,
                    endInclusive = highGlucoseConcentration
                ),
                unit = glucoseConcentrationUnit
            ),
            veryLowGlucoseConcentration = glucoseConcentrationFormatter.formatValueOnly(
                value = veryLowGlucoseConcentration,
                unit = glucoseConcentrationUnit
            ),
            veryLowInfo = SpannedString.valueOf(resourceProvider.getMarkdown(veryLowInfoRes)).toAnnotatedString()
        )

    /**
     * Takes a single snapshot of the current state. The outer limits are stored as the therapy
     * range (very low..very high) and the inner limits as the therapy target range (low..high).
     */
    override fun save() {
        with(state.value) {
            glucoseConcentrationMeasurementStore.therapyRange =
                MeasurementRange(
                    start = veryLowGlucoseConcentration,
                    endInclusive = veryHighGlucoseConcentration
                )
            glucoseConcentrationMeasurementStore.therapyTargetRange =
                MeasurementRange(
                    start = lowGlucoseConcentration,
                    endInclusive = highGlucoseConcentration
                )
        }
    }

    /**
     * Copies each effect field-for-field into the shared effect type. The when has no else branch,
     * so a new ExternalEffect subtype will not compile until it gets a branch here.
     */
    fun toTargetRangeExternalEffect(effect: ExternalEffect): TargetRangeExternalEffect =
        when (effect) {
            is ExternalEffect.ShowVeryHighPicker -> TargetRangeExternalEffect.ShowVeryHighPicker(
                glucoseConcentrationUnit = effect.glucoseConcentrationUnit,
                highTargetRangeValue = effect.highTargetRangeValue,
                preSelectedValue = effect.preSelectedValue
            )

            is ExternalEffect.ShowTargetRangePicker -> TargetRangeExternalEffect.ShowTargetRangePicker(
                glucoseConcentrationUnit = effect.glucoseConcentrationUnit,
                availableTherapyRange = effect.availableTherapyRange,
                preSelectedTargetRange = effect.preSelectedTargetRange,
            )
        }

    /**
     * Requests for the UI to open a picker, built only by the click reducers from the state at
     * click time.
     */
    sealed interface ExternalEffect {

        /**
         * highTargetRangeValue is passed along with the current very-high value, which is
         * preselected in the picker.
         */
        data class ShowVeryHighPicker(
            val glucoseConcentrationUnit: GlucoseConcentrationUnit,
            val highTargetRangeValue: GlucoseConcentration,
            val preSelectedValue: GlucoseConcentration

        ) :
            ExternalEffect

        /**
         * availableTherapyRange spans very low..very high, and preSelectedTargetRange is the
         * current low..high.
         */
        data class ShowTargetRangePicker(
            val glucoseConcentrationUnit: GlucoseConcentrationUnit,
            val availableTherapyRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
            val preSelectedTargetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>
        ) : ExternalEffect
    }

    /**
     * Selection and unit actions change state; click actions only start effects; the delegate
     * actions carry a prebuilt effect to be emitted.
     */
    sealed interface Action {

        data class GlucoseUnitChanged(val unit: GlucoseConcentrationUnit) : Action

        data class OnVeryHighTargetSelected(val glucose: GlucoseConcentration) : Action

        data class OnRangeTargetSelected(
            val glucoseRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>
        ) : Action

        data object OnVeryHighTargetPickerClick : Action

        /**
         * Dispatched from inside the throttled click effect, never directly by the UI in the code
         * shown.
         */
        data class OnVeryHighTargetPickerClickDelegate(
            val externalEffect: ExternalEffect
        ) : Action

        data object OnTargetRangePickerClick : Action

        data class OnTargetRangePickerClickDelegate(
            val externalEffect: ExternalEffect
        ) : Action

        data object OnLearnMore : Action
    }

    /**
     * Concentrations are stored as GlucoseConcentration values independent of the display unit;
     * the unit field only selects how toUiState formats them.
     */
    data class State(
        val glucoseConcentrationUnit: GlucoseConcentrationUnit,
        val veryHighGlucoseConcentration: GlucoseConcentration,
        val highGlucoseConcentration: GlucoseConcentration,
        val lowGlucoseConcentration: GlucoseConcentration,
        val veryLowGlucoseConcentration: GlucoseConcentration,
        @param:StringRes val veryLowInfoRes: Int
    )
}
