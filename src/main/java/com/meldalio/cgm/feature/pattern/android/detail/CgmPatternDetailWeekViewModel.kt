package com.meldalio.cgm.feature.pattern.android.detail

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseExplanation

class CgmPatternDetailWeekViewModel(
    private val argsProvider: DestinationArgsProvider<CgmPatternDetailFragment.Args>,
    viewModelScope: ViewModelScope,
) : StoreViewModel<CgmPatternDetailWeekViewModel.Action, CgmPatternDetailWeekViewModel.State> {

    data class State(
        val possibleCauses: List<PossibleCauseExplanation>
    )

    interface Action

    /**
     * This getter calls argsProvider on every access and caches nothing.
     */
    private val args: CgmPatternDetailFragment.Args get() = argsProvider.get()

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(args.pattern.possibleCauses)
    ).apply {
        effectScope(viewModelScope)
    }.build()
}
