/*
 * Builds and updates the statistics entry of the More screen. initial creates the entry hidden,
 * with its title resolved once. applyDispatchersAndReducers runs inside the store builder. It
 * turns the combined BGM and CGM enabled flows into StatisticsMoreItemUpdated actions, and its
 * reducer changes only that entry's visible flag.
 */
package com.meldalio.logbook.feature.more

import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.reducerFor
import com.meldalio.logbook.common.statistics.usecase.StatisticsEnabledUseCase
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.feature.more.MoreViewModel.Action
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.resources.colors.R as ColorsR

class MoreViewModelStatistics(
    private val resourceProvider: ResourceProvider,
    statisticsEnabled: StatisticsEnabledUseCase,
) {

    // Statistics are visible as soon as they are enabled for either BGM or CGM.
    private val statsVisibleFlow = combine(
        statisticsEnabled(TherapyConfiguration.BGM),
        statisticsEnabled(TherapyConfiguration.CGM),
    ) { b, c -> b || c }

    fun StoreBuilderDsl<MoreViewModel.Action, MoreViewModel.State, *>.applyDispatchersAndReducers() {
        dispatchAll(
            statsVisibleFlow
                .map { Action.StatisticsMoreItemUpdated(it) }
        )

        // Only visible is replaced, so the icon, title and action set by initial survive every
        // update.
        reducerFor<Action.StatisticsMoreItemUpdated> {
            previousState.copy(
                statisticsMoreItem = previousState.statisticsMoreItem.copy(
                    visible = action.visible,
                ),
            )
        }
    }

    /**
     * Starts hidden, so the entry appears only once the combined flow reports true for BGM or CGM.
     */
    fun initial(action: () -> Unit): MoreItem = MoreItem(
        icon = MoreItem.Icon(
            iconId = R.drawable.ic_stats,
            colorId = ColorsR.color.mybranddark,
        ),
        title = resourceProvider.getString(StringsR.string.statsTitle),
        visible = false,
        action = action,
    )
}
