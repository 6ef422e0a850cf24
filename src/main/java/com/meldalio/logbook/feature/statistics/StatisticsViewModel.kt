/*
 * Turns the statistics screen into a store whose reducers fold actions from several flows into
 * State. Recent stats pages come from CreateRecentStatsPagesUseCase. Historical items come from
 * one restartable effect that collects the selected duration's block pager and dispatches a start
 * action, then an update for each emission. Choosing another duration or a change of the pro flag
 * restarts that effect, and scrolling near the end asks the pager for the next page. A finished
 * recalculation or a scheduler tick updates the pager of every visible period, and tile clicks
 * whose value allows the warning become an IncompleteEntryFound effect carrying an adapter
 * position.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.launchEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.connectivity.api.ConnectivityState
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.canShowIncompleteDataWarning
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.statistics.StatisticsCalculator
import com.meldalio.logbook.common.statistics.StatisticsCalculator.CalculationState
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem
import com.meldalio.logbook.feature.statistics.statsperiod.BlockPager
import com.meldalio.logbook.feature.statistics.statsperiod.BlockPagerProvider
import com.meldalio.logbook.feature.statistics.statsperiod.CreateRecentStatsPagesUseCase
import com.meldalio.logbook.feature.statistics.statsperiod.GetHistoricalItemsUseCase
import com.meldalio.logbook.feature.statistics.statsperiod.StatsPeriodPage
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext

/**
 * State of the statistics screen: the recent stats pager on top and, below it, the historical
 * periods of the selected duration, paged through [BlockPagerProvider].
 */
class StatisticsViewModel internal constructor(
    private val destinationArgsProvider: DestinationArgsProvider<StatisticsFragment.Args>,
    viewModelScope: ViewModelScope,
    private val dispatcherProvider: DispatcherProvider,
    private val getHistoricalItems: GetHistoricalItemsUseCase,
    internal val blockPagerProvider: BlockPagerProvider,
    private val createStatsPeriodPages: CreateRecentStatsPagesUseCase,
    statisticsCalculator: StatisticsCalculator,
    proStore: ProStore,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
    connectivityStateProvider: ConnectivityStateProvider,
) : ExternalEffectStoreViewModel<StatisticsViewModel.Action, StatisticsViewModel.State, StatisticsViewModel.ExternalEffect> {

    /**
     * Read from destinationArgsProvider on every access rather than held. The effects for the
     * incomplete-entry help and for purchasing call their navigation callbacks on it.
     */
    internal val args: StatisticsFragment.Args
        get() = destinationArgsProvider.get()

    /**
     * CGM users see all historical periods, as pro users do.
     */
    internal val isCgmUser: Boolean
        get() = therapyConfigurationProvider.cgmStatsEnabled()

    /**
     * The initial State is built here from current values. first() needs getVisiblePeriods() to
     * return at least one period and throws on an empty list, and isPro starts true when either
     * the pro store says so or CGM stats are enabled.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                selectedDurationType = therapyConfigurationProvider.getVisiblePeriods().first(),
                isPro = proStore.state.value.isPro || isCgmUser,
                connectivityState = connectivityStateProvider.connectivityState.value,
            )
        ).apply {

            effectScope(viewModelScope)

            // Init is dispatched once as the first action, so historical collection starts without
            // waiting for anything from the user.
            dispatchInitial(Action.Init)

            // onStatsClick is handed to the recent stats pages as their tile callback, so their
            // clicks come back as StatisticsTileClicked with isRecentStats true. Each new list of
            // pages replaces the previous one in State.
            dispatchAll(createStatsPeriodPages.getFlow(::onStatsClick).map { Action.LoadStatsFinished(it) })
            // distinctUntilChanged matters because every UserIsProChanged restarts the historical
            // collection. Without it, a repeated pro value would restart that collection for
            // nothing.
            dispatchAll(ProOrCgmFlow(proStore.state, this@StatisticsViewModel).distinctUntilChanged().map { Action.UserIsProChanged(it) })
            dispatchAll(connectivityStateProvider.connectivityState.map { Action.ConnectivityStateChanged(it) })
            // Each calculator state is stored as it is, and State.isLoading reads it. In the
            // merged flow below, drop(1) skips the first state emitted on collection, so only IDLE
            // values that come after it trigger a reload.
            dispatchAll(statisticsCalculator.state.map { Action.UpdateCalculationState(it) })
            // A finished recalculation (BUSY to IDLE) and the scheduler both reload what is shown.
            dispatchAll(
                merge(
                    statisticsCalculator.state
                        .drop(1)
                        .filter { it == CalculationState.IDLE },
                    viewModelScope.startInfiniteScheduler()
                ).map { Action.RefreshHistoricalStats }
            )

            reducerFor<Action.LoadStatsFinished> {
                // isLoadingCurrentStats starts true in State and is set false only here, once
                // pages have arrived.
                previousState.copy(statsPeriodPages = action.statsPeriodPages, isLoadingCurrentStats = false)
            }

            reducerFor<Action.UserIsProChanged> {
                // The number of historical periods shown depends on pro, so the list is built again.
                val statsType = previousState.selectedDurationType
                val isPro = action.isPro
                // statsType and isPro are copied into vals before restartEffect, so the effect
                // uses the values of this action. When a user becomes pro, collection restarts
                // with showMore true.
                restartEffect(HISTORICAL_STATS_EFFECT_ID) { collectHistoricalStats(statsType, isPro) }
                previousState.copy(isPro = action.isPro)
            }

            reducerFor<Action.ConnectivityStateChanged> {
                previousState.copy(connectivityState = action.connectivityState)
            }

            reducerFor<Action.UpdateCalculationState> {
                previousState.copy(calculationState = action.calculationState)
            }

            reducerFor<Action.RefreshHistoricalStats> {
                // Reloading runs on the io dispatcher and leaves State unchanged. New data reaches
                // the screen through the pagers' paged lists, which collectHistoricalStats turns
                // into HistoricalStatsUpdate.
                launchEffect {
                    withContext(dispatcherProvider.io) { updatePagers() }
                }
                previousState
            }

            reducerFor<Action.StatsDurationSelected> {
                val statsType = action.statsType
                val isPro = previousState.isPro
                // Selecting the duration that is already selected keeps the running collection and
                // its loaded pages. A different duration restarts the collection with that type
                // and the current pro flag.
                if (statsType != previousState.selectedDurationType) {
                    restartEffect(HISTORICAL_STATS_EFFECT_ID) { collectHistoricalStats(statsType, isPro) }
                }
                previousState.copy(selectedDurationType = action.statsType)
            }

            reducerFor<Action.StartLoadingHistoricalPeriod> {
                previousState.startLoading(action.statsType)
            }

            reducerFor<Action.HistoricalStatsUpdate> {
                previousState.finishLoading(action.statsType, action.listItems)
            }

            reducerFor<Action.HeaderToggled> {
                // Toggling acts on the selected duration's list alone, and the lists of other
                // durations stay as they are.
                previousState.copy(
                    historicalItems = previousState.historicalItems.toggle(
                        previousState.selectedDurationType,
                        action.changedItem
                    )
                )
            }

            reducerFor<Action.ListScrolled> {
                val statsType = previousState.selectedDurationType
                // Loaded periods are counted by their headers, and integer division turns that
                // count into the page index asked for. For example, two full pages plus three
                // periods of a third give index 2, so the partly loaded page is requested again.
                val loadedPeriods = previousState.historicalItems[statsType].orEmpty()
                    .count { it is StatisticsItem.HistoricalStatsHeader }
                // Only pro users page through all periods; the next page is asked for once the
                // list is scrolled to its last page of items.
                if (previousState.isPro &&
                    previousState.historicalStatsLoadingState[statsType] != true &&
                    action.firstVisibleItem >= previousState.items.size - BlockPager.PAGE_SIZE
                ) {
                    // items.size - PAGE_SIZE can be negative for a short list, and then every
                    // scroll position meets the threshold. The request runs on io, and its result
                    // arrives through the pager's paged list.
                    launchEffect {
                        withContext(dispatcherProvider.io) {
                            blockPagerProvider.getBlockPager(statsType)
                                .addPage(loadedPeriods / BlockPager.PAGE_SIZE)
                        }
                    }
                }
                previousState
            }

            reducerFor<Action.StatisticsTileClicked> {
                // Tiles whose value cannot show the warning are ignored. The position is looked up
                // in the current items, so the effect points at the pager or at the first
                // historical header.
                if (action.tileValue.canShowIncompleteDataWarning) {
                    externalEffect(ExternalEffect.IncompleteEntryFound(previousState.positionOf(action.isRecentStats)))
                }
                previousState
            }

            reducerFor<Action.ShowLearnHowToScrollToFixIncompleteEntry> {
                // Navigation runs as an effect through the args callback, and State stays as it
                // is.
                launchEffect { args.onShowLearnHowToScrollToFixIncompleteEntry() }
                previousState
            }

            reducerFor<Action.SubscribeNow> {
                launchEffect { args.onGoToPurchasing(PaymentSource.Statistics) }
                previousState
            }

            // Starts the historical list of the initially selected duration.
            reducerFor<Action.Init> {
                // Values are read from the initial State and go under the same shared effect id
                // that UserIsProChanged and StatsDurationSelected use to restart the collection.
                val statsType = previousState.selectedDurationType
                val isPro = previousState.isPro
                restartEffect(HISTORICAL_STATS_EFFECT_ID) { collectHistoricalStats(statsType, isPro) }
                previousState
            }
        }.build()

    /**
     * Keeps the historical items of [statsType] up to date while its pager changes; non-pro users
     * see only the first periods.
     */
    private suspend fun EffectActionScope<Action>.collectHistoricalStats(
        statsType: StatsDurationType,
        showMore: Boolean,
    ) {
        // Dispatched before collecting starts, so within this run the start action is reduced
        // before any HistoricalStatsUpdate of the same type.
        dispatch(Action.StartLoadingHistoricalPeriod(statsType))
        // Every emission of the pager's paged list rebuilds the whole item list for statsType from
        // all its periods, not just the added page.
        blockPagerProvider.getBlockPager(statsType).pagedList.collect { periods ->
            val items = withContext(dispatcherProvider.default) {
                // Built on the default dispatcher. currentStatsItems is read from the store at
                // each emission rather than when collection started, so it includes header toggles
                // made in between.
                getHistoricalItems(
                    periods = periods,
                    showMore = showMore,
                    onTileClick = ::onHistoricalStatsClick,
                    currentStatsItems = store.state.value.historicalItems[statsType],
                )
            }
            dispatch(Action.HistoricalStatsUpdate(statsType, items))
        }
    }

    /**
     * The pager of every visible period is updated one after another, not only the selected one,
     * so switching duration later shows current data.
     */
    private suspend fun updatePagers() = therapyConfigurationProvider.getVisiblePeriods().forEach {
        blockPagerProvider.getBlockPager(it).update()
    }

    /**
     * Callback for recent stats tiles, given to createStatsPeriodPages.getFlow during store setup.
     */
    internal fun onStatsClick(tileValue: TileValue) {
        dispatch(Action.StatisticsTileClicked(tileValue, isRecentStats = true))
    }

    private fun onHistoricalStatsClick(tileValue: TileValue) {
        dispatch(Action.StatisticsTileClicked(tileValue, isRecentStats = false))
    }

    data class State(
        val selectedDurationType: StatsDurationType,
        val statsPeriodPages: List<StatsPeriodPage> = emptyList(),
        val isLoadingCurrentStats: Boolean = true,
        val historicalItems: Map<StatsDurationType, List<StatisticsItem>> = emptyMap(),
        val historicalStatsLoadingState: Map<StatsDurationType, Boolean> = emptyMap(),
        val isPro: Boolean = false,
        val calculationState: CalculationState = CalculationState.IDLE,
        val connectivityState: ConnectivityState = ConnectivityState.Unknown,
    ) {
        /**
         * Computed by getItems on each access and never stored, so ListScrolled and positionOf
         * each rebuild the list.
         */
        val items: List<StatisticsItem>
            get() = getItems()

        /**
         * A recalculation of the statistics or the historical periods of the selected duration
         * being loaded.
         */
        val isLoading: Boolean
            get() = calculationState == CalculationState.BUSY ||
                historicalStatsLoadingState[selectedDurationType] == true

        /**
         * Adapter position of the item a tile was clicked in: the pager for the recent stats, else
         * the first historical period.
         */
        internal fun positionOf(isRecentStats: Boolean): Int = items.indexOfFirst {
            // indexOfFirst yields -1 when no item of the wanted kind is in the list, and that -1
            // is passed on in the effect.
            if (isRecentStats) it is StatisticsItem.StatsPagerItem else it is StatisticsItem.HistoricalStatsHeader
        }
    }

    sealed class Action {
        internal data object Init : Action()
        data object ShowLearnHowToScrollToFixIncompleteEntry : Action()
        data object SubscribeNow : Action()
        data object RefreshHistoricalStats : Action()
        data class HeaderToggled(val changedItem: StatisticsItem) : Action()
        data class ListScrolled(val firstVisibleItem: Int) : Action()
        data class StatsDurationSelected(val statsType: StatsDurationType) : Action()
        data class StatisticsTileClicked(val tileValue: TileValue, val isRecentStats: Boolean) : Action()
        data class LoadStatsFinished(val statsPeriodPages: List<StatsPeriodPage>) : Action()
        data class StartLoadingHistoricalPeriod(val statsType: StatsDurationType) : Action()
        data class HistoricalStatsUpdate(val statsType: StatsDurationType, val listItems: List<StatisticsItem>) : Action()
        data class UserIsProChanged(val isPro: Boolean) : Action()
        data class ConnectivityStateChanged(val connectivityState: ConnectivityState) : Action()
        data class UpdateCalculationState(val calculationState: CalculationState) : Action()
    }

    sealed class ExternalEffect {
        data class IncompleteEntryFound(val position: Int) : ExternalEffect()
    }

    private companion object {
        /**
         * The one key under which Init, UserIsProChanged and StatsDurationSelected restart the
         * historical collection.
         */
        const val HISTORICAL_STATS_EFFECT_ID = "historicalStats"
    }
}
