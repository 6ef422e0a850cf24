/*
 * Holds the user's medication list and changes it through UserTherapyStore. Add, edit and delete
 * actions check their input, write the new list to userTherapyStore.medication on the io
 * dispatcher inside an effect, and then dispatch UpdateMedication. That action reads the list back
 * on io and dispatches MedicationUpdated, whose reducer is the only one that changes State. Every
 * other reducer returns previousState. The initial state is read from userTherapyStore.medication
 * when the store is built.
 */
package com.meldalio.logbook.feature.medication

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.user.usertherapy.Medication
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import kotlinx.coroutines.withContext

class MedicationViewModel(
    viewModelScope: ViewModelScope,
    dispatcherProvider: DispatcherProvider,
    private val userTherapyStore: UserTherapyStore,
) : StoreViewModel<MedicationViewModel.Action, MedicationViewModel.State> {

    data class State(
        val medication: List<Medication>,
    )

    sealed interface Action {
        data class MedicationUpdated(val medication: List<Medication>) : Action
        data class AddMedication(val medicationName: String) : Action
        data class EditMedication(val indexOfMedicationToEdit: Int, val medicationName: String) :
            Action

        data class DeleteMedication(val indexOfMedicationToDelete: Int) : Action
        object UpdateMedication : Action
    }

    override val store: Store<Action, State> =
        InternalStoreBuilder<Action, State>(State(userTherapyStore.medication)).apply {
            // Effects started by the reducers below run in viewModelScope.
            effectScope(viewModelScope)
            reducerFor<Action.AddMedication> {
                val medicationName = action.medicationName

                // A blank name throws from the reducer before any effect starts, so nothing is
                // written to the store.
                require(medicationName.isNotBlank()) {
                    "cannot add medication with an empty name"
                }

                singleEffect("add_medication") {
                    withContext(dispatcherProvider.io) {
                        // The new entry is appended, so it takes the index equal to the old list
                        // size.
                        userTherapyStore.medication += Medication(medicationName)
                    }
                    // The list is reloaded rather than built here, so State is taken from what the
                    // store holds after the write.
                    dispatch(Action.UpdateMedication)
                }
                previousState
            }
            reducerFor<Action.DeleteMedication> {
                val indexOfMedicationToDelete = action.indexOfMedicationToDelete

                require(indexOfMedicationToDelete >= 0) {
                    "index needs to be > 0"
                }

                singleEffect("delete_medication") {
                    withContext(dispatcherProvider.io) {
                        // Every entry is kept except the one at the index. For example, deleting
                        // index 1 from [A, B, C] gives [A, C]. An index past the end matches
                        // nothing and leaves the list unchanged.
                        userTherapyStore.medication =
                            userTherapyStore.medication.filterIndexed { index, _ ->
                                index != indexOfMedicationToDelete
                            }
                    }
                    dispatch(Action.UpdateMedication)
                }
                previousState
            }
            reducerFor<Action.EditMedication> {
                val indexOfMedicationToEdit = action.indexOfMedicationToEdit
                val updatedMedicationName = action.medicationName

                require(indexOfMedicationToEdit >= 0) {
                    "index needs to be > 0"
                }

                require(updatedMedicationName.isNotBlank()) {
                    "cannot update medication with an empty name"
                }

                singleEffect("edit_medication") {
                    withContext(dispatcherProvider.io) {
                        // Only the entry at the index is replaced, and every other entry keeps its
                        // object. For example, editing index 0 of [A, B] to X gives [X, B]. An
                        // index past the end changes nothing.
                        userTherapyStore.medication =
                            userTherapyStore.medication.mapIndexed { index, medication ->
                                if (indexOfMedicationToEdit == index) {
                                    Medication(updatedMedicationName)
                                } else {
                                    medication
                                }
                            }
                    }
                    dispatch(Action.UpdateMedication)
                }
                previousState
            }
            reducerFor<Action.UpdateMedication> {
                // This effect is keyed by UPDATE_MEDICATION_EFFECT, and every reload request uses
                // that same key.
                restartEffect(UPDATE_MEDICATION_EFFECT) {
                    val medication = withContext(dispatcherProvider.io) { userTherapyStore.medication }
                    dispatch(Action.MedicationUpdated(medication))
                }
                previousState
            }
            reducerFor<Action.MedicationUpdated> {
                // State changes only here, replacing the whole list with the one read from the
                // store.
                previousState.copy(medication = action.medication)
            }
        }.build()

    companion object {
        private const val UPDATE_MEDICATION_EFFECT = "update_medication"
    }
}
