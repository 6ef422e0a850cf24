/*
 * Builds the fixed state of an explanatory screen about glucose ranges: a title and description
 * from markdown resources, plus four default range boundaries, each formatted with a unit and
 * turned into an AnnotatedString. The unit comes from the navigation arguments when they carry
 * one, otherwise from the store's therapy display unit. The only action, Dismiss, leaves the state
 * as it is and calls the screen's onDismissed callback as an immediate effect.
 */
package com.meldalio.logbook.feature.learnmore

import android.text.SpannedString
import androidx.compose.ui.text.AnnotatedString
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.agpcolors.AgpResourceGlucoseProvider
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.learnmore.navigation.LearnMoreScreen
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.base.text.toAnnotatedString

class LearnMoreViewModel(
    private val destinationArgsProvider: ComposeDestinationArgsProvider<LearnMoreScreen.Args>,
    private val glucoseStore: GlucoseConcentrationMeasurementStore,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    resourceProvider: ResourceProvider,
    agpGlucoseProvider: AgpResourceGlucoseProvider,
    viewModelScope: ViewModelScope,
) : StoreViewModel<LearnMoreViewModel.Action, LearnMoreViewModel.State> {

    sealed interface Action {
        data object Dismiss : Action
    }

    data class State(
        val learnMoreTitle: AnnotatedString,
        val learnMoreDescription: AnnotatedString,
        val veryHighDefaultRange: AnnotatedString,
        val highDefaultRange: AnnotatedString,
        val lowDefaultRange: AnnotatedString,
        val veryLowDefaultRange: AnnotatedString,
    )

    /**
     * Every access calls the provider again, so the view model keeps no copy of the arguments.
     */
    private val args: LearnMoreScreen.Args
        get() = destinationArgsProvider.get()

    /**
     * The state is computed once, at construction, and the reducer never replaces it. A later
     * change to the display unit is therefore not shown until a new view model is created. This
     * initializer relies on destinationArgsProvider, glucoseStore and the formatter, which are
     * constructor properties and so are set before it runs.
     */
    override val store: Store<Action, State> =
        InternalStoreBuilder<Action, State>(
            State(
                learnMoreTitle = SpannedString.valueOf(resourceProvider.getMarkdown(R.string.settingsBgRangesTitle)).toAnnotatedString(),
                learnMoreDescription = SpannedString.valueOf(resourceProvider.getMarkdown(R.string.settingsAGPRangesExplanation)).toAnnotatedString(),
                veryHighDefaultRange = SpannedString.valueOf(toFormattedConcentration(agpGlucoseProvider.defaultBloodGlucoseMgdlHigh)).toAnnotatedString(),
                highDefaultRange = SpannedString.valueOf(
                    toFormattedConcentration(agpGlucoseProvider.defaultBloodGlucoseMgdlTargetHigh)
                ).toAnnotatedString(),
                lowDefaultRange = SpannedString.valueOf(toFormattedConcentration(agpGlucoseProvider.defaultBloodGlucoseMgdlTargetLow)).toAnnotatedString(),
                veryLowDefaultRange = SpannedString.valueOf(toFormattedConcentration(agpGlucoseProvider.defaultBloodGlucoseMgdlLow)).toAnnotatedString(),
            ),
        ).apply {
            // Effects forked in the reducer run in the view model's scope.
            effectScope(viewModelScope)
            reducer {
                if (action is Action.Dismiss) {
                    // Dismissing leaves the state unchanged and only notifies the screen's callback.
                    val scope = fork(action, previousState)
                    // The callback runs as a side effect rather than in the reducer's return
                    // value, so the reducer still returns unchanged state.
                    scope.immediateEffect {
                        args.onDismissed()
                    }
                    scope.previousState
                } else {
                    // Dismiss is the only Action, so this branch is reached only because an if
                    // expression needs an else.
                    previousState
                }
            }
        }.build()

    /**
     * Each call resolves the unit anew through glucoseUnit.
     */
    private fun toFormattedConcentration(concentration: GlucoseConcentration) =
        glucoseConcentrationFormatter.formatValueWithUnit(concentration, glucoseUnit)

    /**
     * A unit in the arguments wins. If the arguments hold null, the store's therapy display unit
     * is used instead.
     */
    internal val glucoseUnit: GlucoseConcentrationUnit
        get() = args.glucoseConcentrationUnit ?: glucoseStore.therapyDisplayUnit
}
