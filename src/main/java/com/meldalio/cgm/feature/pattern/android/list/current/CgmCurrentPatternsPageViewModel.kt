/*
 * Specializes the shared patterns page view model for current patterns. It adds a reducer step
 * that records dismissal of the weekly summary notification card, routes item clicks to navigation
 * callbacks from the destination args, and reports the loaded pattern count to tracking. The list
 * itself comes from the GetCurrentPatternListItemsUseCase handed to the base class.
 */
package com.meldalio.cgm.feature.pattern.android.list.current

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.managed.launchEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.pattern.android.CgmPatternsFragment
import com.meldalio.cgm.feature.pattern.android.Track
import com.meldalio.cgm.feature.pattern.android.list.CgmPatternsPageViewModel
import com.meldalio.cgm.feature.pattern.android.list.PatternListItem

class CgmCurrentPatternsPageViewModel(
    viewModelScope: ViewModelScope,
    getCurrentPatternListItems: GetCurrentPatternListItemsUseCase,
    private val notificationCardStorage: WeeklySummaryNotificationCardStorage,
    argsProvider: DestinationArgsProvider<CgmPatternsFragment.Args>,
) : CgmPatternsPageViewModel(
    viewModelScope,
    getCurrentPatternListItems,
    argsProvider,
) {

    override val emptyStateMessage: Int = R.string.CGM_patternsCurrent_empty

    override fun StoreBuilderDsl<CgmPatternsPageViewModel.Action, CgmPatternsPageViewModel.State, *>.buildStoreInternal() {
        reducer {
            when (action) {
                is CgmPatternsPageViewModel.Action.DismissClicked -> {
                    // Forks the state so setDismissed can be launched as an effect. The previous
                    // state is returned unchanged because hiding the card follows from the
                    // storage's isDismissedFlow feeding the list.
                    val state = fork(action, previousState)
                    state.launchEffect { notificationCardStorage.setDismissed() }
                    state.previousState
                }
                else -> previousState
            }
        }
    }

    override suspend fun handleItemClicked(item: PatternListItem) {
        // Only detected patterns and the notification card navigate; headers, messages and any
        // other item are ignored.
        when (item) {
            is PatternListItem.DetectedPattern -> args.onPatternClicked(item.pattern.id, item.pattern.type)
            PatternListItem.NotificationCard -> args.onNavigateToNotificationsSettings()
            else -> {}
        }
    }

    override suspend fun onPatternsLoaded(count: Int) {
        Track.CgmPatterns.currentPatternsLoaded(count)
    }
}
