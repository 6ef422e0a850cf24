/*
 * Runs the learn-more screen through a store whose state is Unit, so its only work is reacting to
 * Back. The reducer returns the previous state, forked with one effect keyed by
 * EFFECT_EXIT_VIA_CALLBACK that calls onBack from the destination arguments. The view model's
 * scope is given to the store for effects.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.views.learnmore

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel

class IgnoreBatteryOptimizationLearnMoreViewModel(
	viewModelScope: ViewModelScope,
	private val argsProvider: DestinationArgsProvider<IgnoreBatteryOptimizationLearnMoreFragment.Args>,
) : StoreViewModel<IgnoreBatteryOptimizationLearnMoreViewModel.Action, Unit> {

	sealed interface Action {
		data object Back : Action
	}

	override val store: Store<Action, Unit> = InternalStoreBuilder<Action, Unit>(Unit).apply {

		effectScope(viewModelScope)

		reducer {
			when (action) {
				is Action.Back -> fork(action, previousState).singleEffect(EFFECT_EXIT_VIA_CALLBACK) {
					args.onBack()
				}
				else -> previousState
			}
		}
	}.build()

	/**
	 * A getter, not a stored value: it asks the provider on each access, including when the effect
	 * calls onBack.
	 */
	private val args: IgnoreBatteryOptimizationLearnMoreFragment.Args
		get() = argsProvider.get()

	private companion object {
		const val EFFECT_EXIT_VIA_CALLBACK = "effect_exit_via_callback"
	}
}
