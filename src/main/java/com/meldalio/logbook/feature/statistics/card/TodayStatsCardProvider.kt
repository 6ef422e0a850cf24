/*
 * Supplies the "today" statistics widget card as a flow of nullable cards for a card host.
 * `cardFlow` combines login state, the CGM and BGM statistics-enabled flags, an external refresh
 * signal and a local recalculation state. It emits a CGM card only when the user is logged in and
 * CGM statistics are enabled, and null otherwise. Each combined emission also starts or cancels a
 * job that copies the statistics calculator's state into `statsRecalculationFlow`. Only IDLE
 * values from that flow reach `combine`, so a running recalculation cannot trigger a rebuild. One
 * lazily created view is shared by every card built.
 */
package com.meldalio.logbook.feature.statistics.card

import android.content.Context
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.CardRefresh
import com.meldalio.logbook.common.crossmodulenavigation.StatisticsNavigator
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.common.monster.tile.goals.DailyGoalService
import com.meldalio.logbook.common.statistics.StatisticsBridgeComponent
import com.meldalio.logbook.common.statistics.StatisticsCalculator
import com.meldalio.logbook.common.statistics.usecase.GetCgmTodayStatsUseCase
import com.meldalio.logbook.common.statistics.usecase.StatisticsEnabledUseCase
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.getThemedContext
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import com.meldalio.ui.components.cards.provider.CardProvider
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class TodayStatsCardProvider(
    private val context: Context,
    private val resourceProvider: ResourceProvider,
    private val tileValueConverter: TileValueConverter,
    private val statsNavigator: StatisticsNavigator,
    private val dailyGoalService: DailyGoalService,
    private val getDailyGoalDescriptionUseCase: GetDailyGoalDescriptionUseCase,
    private val ioCoroutineScope: IoCoroutineScope,
    cardRefresh: CardRefresh,
    areStatsEnabled: StatisticsEnabledUseCase,
    userSessionProvider: UserSessionProvider,
) : CardProvider {

    override val id: UUID = PROVIDER_ID

    /**
     * Non-null while the calculator state is being mirrored. The `combine` lambda runs on every
     * emission, so this field is what keeps it to a single collector.
     */
    private var statsRecalculationRefreshJob: Job? = null

    /**
     * Created on first access from whatever factory is set at that moment, then reused by every
     * built card. A later `initForTesting` call has no effect on it.
     */
    private val statsCardView: TodayStatsCardView by lazy { provideTodayStatsCardView.invoke() }

    // Replaceable in tests via initForTesting
    private var provideTodayStatsCardView: TodayStatsCardViewProvider = TodayStatsCardViewProvider {
        TodayStatsCardView(
            themedContext,
            resourceProvider,
            tileValueConverter,
            dailyGoalService,
            getDailyGoalDescriptionUseCase,
            getCgmTodayStats
        )
    }

    /**
     * Resolved through `Injectors` on every read, not cached. It is read only when the view
     * factory runs.
     */
    private val getCgmTodayStats: GetCgmTodayStatsUseCase
        get() = (
            Injectors.get(
                InjectorArgs(
                    this,
                    StatisticsBridgeComponent::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as StatisticsBridgeComponent
            ).getCgmTodayStats

    /**
     * Also resolved on every read. It is read each time a mirroring job is launched.
     */
    private val statisticsCalculator: StatisticsCalculator
        get() = (
            Injectors.get(
                InjectorArgs(
                    this,
                    StatisticsBridgeComponent::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as StatisticsBridgeComponent
            ).statisticsCalculator

    /**
     * Starts at IDLE so the filtered source emits at once and `combine` can produce its first card
     * without waiting for the calculator.
     */
    private val statsRecalculationFlow =
        MutableStateFlow(StatisticsCalculator.CalculationState.IDLE)

    private val isLoggedInFlow = userSessionProvider.userSession.map { it.isAuthenticated }

    /**
     * `combine` emits nothing until all five sources have emitted at least once.
     * `distinctUntilChanged` then drops consecutive equal results, such as repeated nulls while
     * logged out.
     */
    override val cardFlow: Flow<Card?> = combine(
        isLoggedInFlow,
        areStatsEnabled(TherapyConfiguration.CGM),
        areStatsEnabled(TherapyConfiguration.BGM),
        cardRefresh.cardRefreshFlow,
        // Only rebuild the card once a recalculation has finished
        statsRecalculationFlow.filter { it == StatisticsCalculator.CalculationState.IDLE },
    ) { isLoggedIn, cgmStatsEnabled, bgmStatsEnabled, _, _ ->
        refreshOnStatsRecalculation(isLoggedIn, cgmStatsEnabled || bgmStatsEnabled)
        // Mirroring uses CGM or BGM being enabled, but the card needs CGM. For example, logged in
        // with CGM off and BGM on, the job runs while the card stays null.
        when {
            isLoggedIn && cgmStatsEnabled -> buildCgmStatsCard()
            else -> null
        }
    }.distinctUntilChanged()

    private fun buildBgmStatsCard(): Card {
        val builder = CardDataBuilder<CardVariant.Widget>()
        with(builder) {
            id(CARD_DEFINITION.id)
            priority(CardPriority.M9)
            widgetContent {
                header {
                    title(resourceProvider.getString(R.string.statisticsToday))
                    textColor(com.meldalio.resources.colors.R.color.mynight)
                }
                view(statsCardView)
                onClick { statsNavigator.goToStatistics() }
            }
        }
        return builder.build(CardVariant.Widget)
    }

    /**
     * Uses the card definition's id both as the card id and as its tracking key. Priority is M9,
     * and a click opens statistics through the navigator.
     */
    private fun buildCgmStatsCard(): Card {
        val builder = CardDataBuilder<CardVariant.Widget>()
        with(builder) {
            id(CARD_DEFINITION.id)
            priority(CardPriority.M9)
            tracked(CARD_DEFINITION.id)
            widgetContent {
                header {
                    title(resourceProvider.getString(R.string.statisticsToday))
                    textColor(com.meldalio.resources.colors.R.color.mynight)
                }
                view(statsCardView)
                onClick { statsNavigator.goToStatistics() }
            }
        }
        return builder.build(CardVariant.Widget)
    }

    /**
     * Rebuilt on each read with the app theme applied. It is only read when the view is created.
     */
    private val themedContext: Context
        get() = context.getThemedContext(com.meldalio.logbook.common.resources.styles.R.style.AppTheme)

    // Mirrors the calculator state into statsRecalculationFlow while logged in with stats enabled
    private fun refreshOnStatsRecalculation(isLoggedIn: Boolean, statsEnabled: Boolean) {
        if (isLoggedIn && statsEnabled) {
            // The job is already running, so returning here avoids stacking a second collector on
            // every refresh.
            if (statsRecalculationRefreshJob != null) return

            // Each calculator state is written into `statsRecalculationFlow` on the IO scope. Only
            // its IDLE values pass the filter in `cardFlow`.
            val state = statisticsCalculator.state
            statsRecalculationRefreshJob = state
                .onEach { statsRecalculationFlow.value = it }
                .launchIn(ioCoroutineScope)
        } else {
            // Cancelling and clearing the job lets the next logged-in, enabled emission launch a
            // fresh collector.
            statsRecalculationRefreshJob?.cancel()
            statsRecalculationRefreshJob = null
        }
    }

    /**
     * Swaps the view factory. It has to be called before the card is first built, because
     * `statsCardView` is lazy.
     */
    internal fun initForTesting(viewProvider: TodayStatsCardViewProvider) {
        provideTodayStatsCardView = viewProvider
    }

    private companion object {
        /**
         * Fixed identifier returned as this provider's `id`.
         */
        private val PROVIDER_ID: UUID = UUID.fromString("0ba077c2-d460-4914-9bfc-c03a8a3f4794")

        private val CARD_DEFINITION = CardDefinition.CgmStatsCard
    }
}
