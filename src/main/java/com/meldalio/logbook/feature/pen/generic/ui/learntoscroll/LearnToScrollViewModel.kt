/*
 * Backs a screen explaining how to fix incomplete pen entries. On creation the store dispatches
 * LoadInitialState, whose effect checks the bolus calculator setup and the pen calculator feature
 * flag, builds the hint texts and dispatches InitialStateLoaded, which replaces the state. The
 * main hint names the pen of the most recent incomplete entry, read from Dawn or from the log
 * entry repo depending on a feature flag. Close and Understand only call callbacks from the
 * destination args and leave the state unchanged.
 */
package com.meldalio.logbook.feature.pen.generic.ui.learntoscroll

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import com.meldalio.logbook.common.data.convertToDataPoints
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.InsulinDataPointDeviceModelMapper
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.SortOrder
import com.meldalio.logbook.common.logentry.core.containsIncompletePenInjection
import com.meldalio.logbook.common.merge.core.BolusMergeConfiguration
import com.meldalio.logbook.common.pen.api.isPen
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.time.android.HoursAndMinutesDurationFormattingStyle
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.observe
import com.quanoto.rmf.dawn.time.TimeRange
import kotlinx.coroutines.flow.first

internal class LearnToScrollViewModel(
    viewModelScope: ViewModelScope,
    private val argsProvider: DestinationArgsProvider<LearnToScrollFragment.Args>,
    private val resourceProvider: ResourceProvider,
    private val bolusMergeConfiguration: BolusMergeConfiguration,
    private val timeFormatter: TimeFormatter,
    bolusCalculatorUsage: BolusCalculatorUsage,
    private val logEntryRepo: LogEntryRepo,
    private val sourceTypeConverter: SourceTypeConverter,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val dawn: Dawn,
    private val insulinDataPointDeviceModelMapper: InsulinDataPointDeviceModelMapper,
) : StoreViewModel<LearnToScrollViewModel.Action, LearnToScrollViewModel.State> {

    /**
     * The store starts from the default State, an empty main hint and no calculator hint, until
     * loading finishes. Each reducer reacts to one action type and returns other actions' state
     * untouched.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).run {
        effectScope(viewModelScope)
        dispatchInitial(Action.LoadInitialState)

        reducer {
            if (action is Action.LoadInitialState) {
                val scope = fork(action, previousState)
                // Loading runs as a keyed effect, so this reducer returns the unchanged state at
                // once and the built state arrives later through InitialStateLoaded.
                scope.singleEffect(EFFECT_LOAD_SETUP_STATE) {
                    val bolusCalculatorIsEnabledAndSetUp = bolusCalculatorUsage.isEnabledAndSetUp()
                    val penBolusCalculatorFeatureIsEnabled = enabledFeatureProvider
                        .isFeatureEnabled(EnabledFeature.PEN_BC_ENABLEMENT)

                    dispatch(
                        Action.InitialStateLoaded(
                            buildState(
                                bolusCalculatorIsEnabledAndSetUp && penBolusCalculatorFeatureIsEnabled
                            )
                        )
                    )
                }
                scope.previousState
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.InitialStateLoaded) {
                // The loaded state replaces the previous one entirely rather than being merged
                // into it.
                fork(action, previousState).action.state
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.Close) {
                val scope = fork(action, previousState)
                // The args are read through the getter when the effect runs, so the current
                // callbacks are used.
                scope.immediateEffect { args.onClose() }
                scope.previousState
            } else {
                previousState
            }
        }

        reducer {
            if (action is Action.Understand) {
                val scope = fork(action, previousState)
                scope.immediateEffect { args.onUnderstand() }
                scope.previousState
            } else {
                previousState
            }
        }

        build()
    }

    /**
     * Suspends because the device name may come from a Dawn flow. The name is substituted into the
     * main hint's markdown string.
     */
    private suspend fun buildState(bolusCalculatorIsShown: Boolean): State {
        val newCtaHint = resourceProvider.getMarkdown(
            R.string.fixEntries_description1,
            getLatestIncompleteEntryDeviceName()
        )

        // The maximum active insulin duration is formatted as hours and minutes and inserted into
        // the second hint.
        val newBolusCalculatorHint = if (bolusCalculatorIsShown) {
            timeFormatter.formatDuration(
                bolusMergeConfiguration.maximumActiveInsulinDuration,
                HoursAndMinutesDurationFormattingStyle,
            ).let { minutes ->
                resourceProvider.getMarkdown(R.string.fixEntries_description2, minutes)
            }
        } else {
            null
        }

        return State(
            ctaHint = newCtaHint,
            bolusCalculatorHint = newBolusCalculatorHint,
        )
    }

    /**
     * Fetched from the provider on every access and never cached.
     */
    private val args: LearnToScrollFragment.Args
        get() = argsProvider.get()

    // Name of the pen behind the first erroneous insulin data point
    private suspend fun getDawnLatestIncompleteEntryDeviceName(): String {
        // Takes only the first emission over the full time range and keeps pen-sourced points. If
        // no pen point is Erroneous, firstNotNullOf throws. The !! throws if the mapper returns no
        // device model.
        return dawn
            .observe(Insulin::class, TimeRange.MIN_TO_MAX)
            .first()
            .convertToDataPoints()
            .filter { it.source?.type.isPen() }
            .firstNotNullOf { dataPoint -> dataPoint.takeIf { it.value is Insulin.Erroneous } }
            .let { insulinDataPointDeviceModelMapper.map(it)!!.name }
    }

    /**
     * Returns null for a null id, an unknown entry, or an entry without a pen verification.
     * Otherwise the first pen verification's source type is converted to a device model.
     */
    private fun getDeviceModelFromLogEntry(logEntryId: String?): DeviceModel? {
        return logEntryId?.let { logEntryRepo.getLogEntryById(it) }
            ?.run { verifications.firstOrNull { sourceTypeConverter.isPen(it.sourceType) } }
            ?.sourceType
            ?.let { sourceTypeConverter.toDeviceModel(it) }
    }

    private suspend fun getLatestIncompleteEntryDeviceName(): String {
        // The DAWN_DATA_SOURCE flag picks which data source supplies the device name.
        return if (isDawnEnabled()) {
            this.getDawnLatestIncompleteEntryDeviceName()
        } else {
            this.getLegacyLatestIncompleteEntryDeviceName()
        }
    }

    private fun getLegacyLatestIncompleteEntryDeviceName(): String {
        // Entries come in descending order, and the first incomplete pen entry that resolves to a
        // device model wins. firstNotNullOf throws if none qualifies.
        return logEntryRepo.getAll(SortOrder.DESCENDING)
            .filter { entry -> entry.containsIncompletePenInjection() }
            .firstNotNullOf { getDeviceModelFromLogEntry(it.id) }
            .name
    }

    private fun isDawnEnabled(): Boolean =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)

    /**
     * LoadInitialState is dispatched internally at startup. InitialStateLoaded carries the built
     * state back from the effect.
     */
    sealed interface Action {
        data object LoadInitialState : Action
        data object Understand : Action
        data object Close : Action
        data class InitialStateLoaded(val state: State) : Action
    }

    /**
     * Holds the two hint texts. A null bolusCalculatorHint means the calculator hint is not shown.
     */
    data class State(
        val ctaHint: CharSequence = "",
        val bolusCalculatorHint: CharSequence? = null,
    )

    companion object {
        /**
         * The key under which the loading effect is registered.
         */
        private const val EFFECT_LOAD_SETUP_STATE = "load_setup_state"
    }
}
