/*
 * Keeps the diabetes type picked on a settings page in a store, reports whether the page can move
 * on, and writes the choice to the user's therapy store on save. A SelectType action goes through
 * the reducer, which updates the state and the validity flow together, so a save reflects the last
 * selection dispatched.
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
import com.meldalio.therapy.DiabetesType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DiabetesTypePageViewModel(
    viewModelScope: ViewModelScope,
    private val userTherapyStore: UserTherapyStore,
) : StoreViewModel<DiabetesTypePageViewModel.Action, DiabetesTypePageViewModel.State>,
    Page,
    Validatable,
    Savable {

    data class State(
        val selected: DiabetesType? = null,
    )

    sealed interface Action {
        data class SelectType(val type: DiabetesType) : Action
    }

    override val trackableName = "diabetestype"

    /**
     * Starts false, so the page counts as invalid until a type is picked; only the reducer sets
     * it.
     */
    private val _isValid = MutableStateFlow(false)
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State())
        .apply {
            effectScope(viewModelScope)
            reducer {
                if (action is Action.SelectType) {
                    val scope = fork(action, previousState)
                    val newState = scope.previousState.copy(selected = scope.action.type)
                    // The action's type is non-null, so this always sets true and the flag never
                    // goes back to false once a type is picked.
                    _isValid.value = newState.selected != null
                    newState
                } else {
                    previousState
                }
            }
        }.build()

    override fun save() {
        // With no type picked, nothing is written and the stored type stays as it was.
        state.value.selected?.let { userTherapyStore.diabetesType = it }
    }

    override fun isValid(): StateFlow<Boolean> = _isValid
}
