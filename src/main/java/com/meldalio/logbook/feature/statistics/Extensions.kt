/*
 * Helpers for the statistics screen: checks on the therapy configuration, immutable updates of the
 * view model state, and construction of the displayed row list. A ticker flow, in-place
 * replacement of one item, and a dialog for picking a duration range complete the set. State
 * helpers always return a copy with freshly copied maps, so earlier `State` values stay unchanged.
 * Durations tie everything together: they key the loading flags and item maps, select the pager
 * page, and fill the dialog through `DurationFormatter`.
 */
package com.meldalio.logbook.feature.statistics

import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.charSequenceItems
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.secondaryButton
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.title
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * This and `cgmStatsEnabled` are complements, so exactly one of them is true for any configuration
 * value.
 */
fun TherapyConfigurationProvider.areHistoricalStatsEnabled() =
    therapyConfiguration.value != TherapyConfiguration.CGM

fun TherapyConfigurationProvider.cgmStatsEnabled() =
    therapyConfiguration.value == TherapyConfiguration.CGM

/**
 * Copies the map before writing, so other durations keep their flags and the original state is not
 * changed.
 */
fun StatisticsViewModel.State.startLoading(statsDurationType: StatsDurationType): StatisticsViewModel.State {
    return copy(
        historicalStatsLoadingState = historicalStatsLoadingState.toMutableMap()
            .apply { this[statsDurationType] = true }
    )
}

/**
 * Stores the items and clears the loading flag in the same copy, so no state has new items while
 * that duration still reads as loading.
 */
fun StatisticsViewModel.State.finishLoading(
    statsDurationType: StatsDurationType,
    newHistoricalItems: List<StatisticsItem>,
): StatisticsViewModel.State {
    return copy(
        historicalItems = historicalItems.toMutableMap().apply {
            this[statsDurationType] = newHistoricalItems
        },
        historicalStatsLoadingState = historicalStatsLoadingState.toMutableMap().apply {
            this[statsDurationType] = false
        }
    )
}

fun ResourceProvider.formatTitle(statsDurationType: StatsDurationType): String {
    val titleRes = when (statsDurationType) {
        StatsDurationType.DAY -> R.string.analysisStatsHeading_day
        StatsDurationType.ONE_WEEK -> R.string.analysisStatsHeading_week
        StatsDurationType.TWO_WEEKS -> R.string.analysisStatsHeading_14days
        StatsDurationType.ONE_MONTH -> R.string.analysisStatsHeading_month
        StatsDurationType.THREE_MONTHS -> R.string.analysisStatsHeading_quarter
    }

    return this.getString(titleRes)
}

/**
 * While current stats load, only an indicator row is produced. Otherwise the rows are the range
 * row, then the pager, then the selected duration's historical items.
 */
fun StatisticsViewModel.State.getItems(): List<StatisticsItem> = buildList {
    if (isLoadingCurrentStats) {
        add(
            StatisticsItem.HistoricalStatsLoadingIndicator()
        )
    } else {
        add(
            StatisticsItem.SelectedDateRangeItem(
                selectedDurationType = this@getItems.selectedDurationType
            )
        )

        val selectedItem = this@getItems.statsPeriodPages
        val selectedDurationType = this@getItems.selectedDurationType

        // The page index is the selected duration's position among the sorted keys of
        // `historicalItems`. If that duration has no entry yet, `indexOfFirst` gives -1.
        val currentPosition = historicalItems.keys
            .sorted()
            .indexOfFirst { it == selectedDurationType }

        add(
            StatisticsItem.StatsPagerItem(
                pages = selectedItem,
                selectedStatsDurationType = selectedDurationType,
                selectedPageIndex = currentPosition
            )
        )
        // A duration with no stored items adds nothing after the pager.
        historicalItems[selectedDurationType]?.let { historicalStats ->
            addAll(historicalStats)
        }
    }
}

/**
 * Non-CGM users do not get the single-day period; CGM users get every entry.
 */
fun TherapyConfigurationProvider.getVisiblePeriods(): List<StatsDurationType> {
    return if (therapyConfiguration.value == TherapyConfiguration.CGM) {
        StatsDurationType.entries
    } else {
        StatsDurationType.entries.filter { it != StatsDurationType.DAY }
    }
}

// Emits Unit after every interval for as long as this scope is active.
fun CoroutineScope.startInfiniteScheduler(interval: Duration = 5.minutes): Flow<Unit> =
    flow {
        // The loop checks the receiver scope, not the collector, and the first Unit comes only
        // after one full interval.
        while (this@startInfiniteScheduler.isActive) {
            delay(interval)
            emit(Unit)
        }
    }

/**
 * Only the list under `selectedDurationType` is rebuilt, with every item sharing `changedItem`'s
 * id replaced. If no id matches, the list content stays the same.
 */
fun Map<StatsDurationType, List<StatisticsItem>>.toggle(
    selectedDurationType: StatsDurationType,
    changedItem: StatisticsItem
): Map<StatsDurationType, List<StatisticsItem>> {
    return this.mapValues { (durationType, list) ->
        if (durationType == selectedDurationType) {
            list.map { item ->
                if (item.id == changedItem.id) {
                    changedItem
                } else {
                    item
                }
            }
        } else {
            list
        }
    }
}

fun Fragment.showDateRangeSelectionDialog(
    entries: List<StatsDurationType>,
    prefilled: StatsDurationType,
    formatter: DurationFormatter,
    onSelected: (StatsDurationType) -> Unit
) {
    buildSingleChoiceDialog {
        title(R.string.tirSelectedRange)

        // Labels are built in the order of `entries`, so a selected index maps straight back to
        // its duration.
        val items = entries.map { duration -> formatter.format(duration) }
        charSequenceItems(items)
        // `indexOf` gives -1 when `prefilled` is not among `entries`.
        preSelectedIndex(entries.indexOf(prefilled))

        onSelect {
            onSelected(entries[it])
        }

        secondaryButton(R.string.cancel)
    }
        .showIn(this)
}
