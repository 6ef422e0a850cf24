/*
 * Backs the pills question of the simplified settings flow. A SelectPills action passes through
 * the store's reducer, which copies the chosen answer into State and updates the validity flow
 * that the page exposes through Validatable. Once the settings are saved, onPostSave passes the
 * stored answer to the hidden-tiles use case as the medication tile's visibility.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Page
import com.meldalio.logbook.feature.simplifiedsettings.page.common.PostSaveAction
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Validatable
import com.meldalio.logbook.feature.simplifiedsettings.usecase.SetupHiddenTilesUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PillsPageViewModel(
    viewModelScope: ViewModelScope,
    private val setupHiddenTiles: SetupHiddenTilesUseCase,
) : StoreViewModel<PillsPageViewModel.Action, PillsPageViewModel.State>,
    Page,
    Validatable,
    PostSaveAction {

    sealed interface Action {
        data class SelectPills(val usePills: Boolean) : Action
    }
    data class State(
        val usePills: Boolean? = null,
    )

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State()
    ).run {
        effectScope(viewModelScope)

        /**
         * The reducer returns the next state and also updates _isValid as a side effect. Any other
         * action leaves the state as it is.
         */
        reducer {
            if (action is Action.SelectPills) {
                val scope = fork(action, previousState)
                scope.previousState.copy(
                    usePills = scope.action.usePills,
                ).also {
                    // The action carries a non-null Boolean, so any selection, whether true or
                    // false, makes the page valid.
                    _isValid.value = it.usePills != null
                }
            } else {
                previousState
            }
        }

        build()
    }

    override val trackableName: String = "pills"

    /**
     * Starts as false, so the page is invalid until the first SelectPills is reduced.
     */
    private val _isValid: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override fun isValid(): StateFlow<Boolean> = _isValid

    /**
     * With no answer, the method returns before the use case runs. For example, usePills = false
     * calls it with showMedicationTile = false and force = true.
     */
    override fun onPostSave() {
        setupHiddenTiles(
            showMedicationTile = state.value.usePills ?: return,
            force = true,
        )
    }
}
