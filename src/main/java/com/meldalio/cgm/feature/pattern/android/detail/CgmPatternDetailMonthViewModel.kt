package com.meldalio.cgm.feature.pattern.android.detail

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseExplanation

internal class CgmPatternDetailMonthViewModel(
    private val argsProvider: DestinationArgsProvider<CgmPatternDetailFragment.Args>,
    viewModelScope: ViewModelScope,
) : StoreViewModel<CgmPatternDetailMonthViewModel.Action, CgmPatternDetailMonthViewModel.State> {

    /**
     * Read from argsProvider on every access, not cached.
     */
    private val args: CgmPatternDetailFragment.Args get() = argsProvider.get()

    /**
     * The state is seeded once, at construction, from the pattern's possible causes.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            possibleCauses = args.pattern.possibleCauses
        )
    ).apply {
        // Effects are bound to viewModelScope, tying their lifetime to the view model.
        effectScope(viewModelScope)
    }.build()

    data class State(
        val possibleCauses: List<PossibleCauseExplanation>
    )

    interface Action
}
