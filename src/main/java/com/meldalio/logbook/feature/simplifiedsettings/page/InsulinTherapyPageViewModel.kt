/*
 * Holds the insulin-therapy choice for a settings page in a store built from an initial State with
 * no therapy. A SelectTherapy action goes through the reducer, which copies the state with the new
 * therapy and sets the validity flag. Calling save then writes the selection to UserTherapyStore.
 * Call save only after a selection, because it requires a non-null therapy.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Page
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Savable
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Validatable
import com.meldalio.therapy.InsulinTherapyType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class InsulinTherapyPageViewModel(
    viewModelScope: ViewModelScope,
    private val userTherapyStore: UserTherapyStore,
) : StoreViewModel<InsulinTherapyPageViewModel.Action, InsulinTherapyPageViewModel.State>,
    Page,
    Validatable,
    Savable {

    override val trackableName = "diabetestherapy"

    /**
     * Starts false because the initial State has no therapy; only the reducer writes to it.
     */
    private val _isValid = MutableStateFlow(false)
    override fun isValid(): StateFlow<Boolean> = _isValid

    override val store: Store<Action, State>

    init {
        val builder = InternalStoreBuilder<Action, State>(State())
        builder.effectScope(viewModelScope)
        builder.reducer {
            when (action) {
                is Action.SelectTherapy -> fork(action, previousState).run {
                    previousState.copy(
                        selectedTherapy = action.therapy,
                    ).also {
                        // SelectTherapy always carries a non-null type, so this becomes true on
                        // the first selection and is never set back to false here.
                        _isValid.value = it.selectedTherapy != null
                    }
                }
                else -> previousState
            }
        }
        store = builder.build()
    }

    override fun save() {
        // Throws IllegalArgumentException if no therapy has been chosen yet.
        userTherapyStore.insulinTherapyType = requireNotNull(state.value.selectedTherapy)
    }

    sealed interface Action {
        data class SelectTherapy(val therapy: InsulinTherapyType) : Action
    }

    data class State(
        val selectedTherapy: InsulinTherapyType? = null,
    )
}
