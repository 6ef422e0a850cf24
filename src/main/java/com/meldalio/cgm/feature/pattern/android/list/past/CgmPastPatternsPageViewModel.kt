/*
 * Adapts the shared patterns page view model to past patterns. It supplies the past-pattern use
 * case, the empty-state text, click handling and load tracking, and adds no store behaviour of its
 * own.
 */
package com.meldalio.cgm.feature.pattern.android.list.past

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.pattern.android.CgmPatternsFragment
import com.meldalio.cgm.feature.pattern.android.Track
import com.meldalio.cgm.feature.pattern.android.list.CgmPatternsPageViewModel
import com.meldalio.cgm.feature.pattern.android.list.PatternListItem

class CgmPastPatternsPageViewModel(
    viewModelScope: ViewModelScope,
    getPastPatternListItems: GetPastPatternListItemsUseCase,
    argsProvider: DestinationArgsProvider<CgmPatternsFragment.Args>,
) : CgmPatternsPageViewModel(viewModelScope, getPastPatternListItems, argsProvider) {

    override val emptyStateMessage: Int = R.string.CGM_patternsPast_empty

    /**
     * Adds no actions or reducers beyond what the base store builds.
     */
    override fun StoreBuilderDsl<CgmPatternsPageViewModel.Action, CgmPatternsPageViewModel.State, *>.buildStoreInternal() {}

    override suspend fun handleItemClicked(item: PatternListItem) {
        // Header and message rows do nothing when clicked; only detected patterns forward their id
        // and type to the navigation argument's callback.
        if (item is PatternListItem.DetectedPattern) {
            args.onPatternClicked.invoke(item.pattern.id, item.pattern.type)
        }
    }

    override suspend fun onPatternsLoaded(count: Int) {
        // Passes the count supplied by the base class to tracking unchanged.
        Track.CgmPatterns.pastPatternsLoaded(count)
    }
}
