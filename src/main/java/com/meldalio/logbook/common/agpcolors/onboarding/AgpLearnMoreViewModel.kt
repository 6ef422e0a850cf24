/*
 * Builds the content of a bottom sheet that explains the AGP glucose ranges: a title, an
 * explanation and the four default range limits, each formatted with its unit. The sheet's
 * arguments supply the cancel callback and, when one was passed, the display unit. The state is
 * fixed when the view model is created. The only action, Dismiss, triggers the caller's cancel
 * callback as an effect and leaves the state unchanged.
 */
package com.meldalio.logbook.common.agpcolors.onboarding

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.agpcolors.AgpResourceGlucoseProvider
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider

class AgpLearnMoreViewModel(
    private val destinationArgsProvider: DestinationArgsProvider<AgpLearnMoreBottomSheetDialogFragment.Args>,
    private val glucoseStore: GlucoseConcentrationMeasurementStore,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    resourceProvider: ResourceProvider,
    agpGlucoseProvider: AgpResourceGlucoseProvider,
    viewModelScope: ViewModelScope,
) : StoreViewModel<AgpLearnMoreViewModel.Action, AgpLearnMoreViewModel.State> {

    /**
     * The arguments are read from the provider on every access rather than cached, so both the
     * unit and the cancel callback reflect what the provider currently holds.
     */
    private val args: AgpLearnMoreBottomSheetDialogFragment.Args
        get() = destinationArgsProvider.get()

    // Falls back to the therapy display unit when the caller did not pass a unit
    internal val glucoseUnit: GlucoseConcentrationUnit
        get() = args.glucoseConcentrationUnit ?: glucoseStore.therapyDisplayUnit

    /**
     * The four limits are formatted once, while the initial state is built, so a later change of
     * unit is not reflected in this state.
     */
    override val store = Store<Action, State>(
        initialState = State(
            learnMoreTitle = resourceProvider.getMarkdown(R.string.settingsBgRangesTitle),
            learnMoreDescription = resourceProvider.getMarkdown(R.string.settingsAGPRangesExplanation),
            veryHighDefaultRange = toFormattedConcentration(agpGlucoseProvider.defaultBloodGlucoseMgdlHigh),
            highDefaultRange = toFormattedConcentration(agpGlucoseProvider.defaultBloodGlucoseMgdlTargetHigh),
            lowDefaultRange = toFormattedConcentration(agpGlucoseProvider.defaultBloodGlucoseMgdlTargetLow),
            veryLowDefaultRange = toFormattedConcentration(agpGlucoseProvider.defaultBloodGlucoseMgdlLow),
        ),
    ) {
        // Effects emitted by the reducer below are bound to viewModelScope.
        effectScope(viewModelScope)
        reducer {
            // Only Dismiss is handled; any other Action falls through with no effect.
            if (action is Action.Dismiss) {
                immediateEffect {
                    args.onCancel.invoke()
                }
            }
            // Every action returns the previous state, so the texts never change after
            // construction.
            previousState
        }
    }

    interface Action {
        data object Dismiss : Action
    }

    data class State(
        val learnMoreTitle: CharSequence,
        val learnMoreDescription: CharSequence,
        val veryHighDefaultRange: CharSequence,
        val highDefaultRange: CharSequence,
        val lowDefaultRange: CharSequence,
        val veryLowDefaultRange: CharSequence,
    )

    private fun toFormattedConcentration(concentration: GlucoseConcentration) =
        glucoseConcentrationFormatter.formatValueWithUnit(concentration, glucoseUnit)
}
