/*
 * Runs a two-step deletion of a logbook entry through a state store. A delete request either shows
 * a warning carrying a fresh token or reports why deletion is forbidden. A confirmation deletes
 * the entry only if that token is still current and the entry is still deletable. Four reducers
 * each handle one action type and return the previous state for every other action. The
 * confirmation launches an effect that deletes through the repository, tracks and syncs on
 * success, and dispatches a result or an integrity error back into the store, whose reducers then
 * clear the token.
 */
package com.meldalio.logbook.feature.home.businesslogic.usecase

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.feature.home.businesslogic.track.EntryModificationSource
import com.meldalio.logbook.feature.home.businesslogic.track.Track
import com.meldalio.dawn.integrity.DawnIntegrityException
import java.util.UUID

internal class DeleteLogEntryUseCase(
    private val repo: ReadonlyEntryRepo,
    private val syncCoordinator: SyncCoordinator,
    effectScope: IoCoroutineScope,
) {

    /**
     * Both checks in deletionConstraint map to this single value, so any forbidden entry reports
     * it.
     */
    enum class DeletionConstraint {
        CONTAINS_DEVICE_INSULIN,
    }

    /**
     * Defaults mean nothing has been deleted, no warning is pending and no error is stored.
     */
    data class StateImpl(
        override val entryDeleted: Boolean = false,
        override val deleteToken: UUID? = null,
        override val integrityErrorMessage: String? = null,
    ) : State {
        override fun copyInstance(
            entryDeleted: Boolean,
            deleteToken: UUID?,
            integrityErrorMessage: String?,
        ): State = copy(entryDeleted, deleteToken, integrityErrorMessage)
    }

    /**
     * deleteToken identifies the warning currently shown and is null when no deletion is pending.
     */
    sealed interface State {
        val entryDeleted: Boolean
        val deleteToken: UUID?
        val integrityErrorMessage: String?

        fun copyInstance(
            entryDeleted: Boolean = this.entryDeleted,
            deleteToken: UUID? = this.deleteToken,
            integrityErrorMessage: String? = this.integrityErrorMessage,
        ): State
    }

    sealed interface Action {
        data class DeleteEntry(val entry: ReadonlyEntry) : Action
        data class ConfirmDeletion(
            val deleteToken: UUID,
            val entry: ReadonlyEntry,
            val source: EntryModificationSource,
        ) : Action

        data class IntegrityErrorDuringDeletion(val message: String) : Action
        data class DeletionResult(val isDeleted: Boolean) : Action
    }

    interface ExternalEffect {
        data class ShowDeleteWarning(val deleteToken: UUID, val entry: ReadonlyEntry) :
            ExternalEffect

        data class ShowDeleteForbidden(val reason: DeletionConstraint) : ExternalEffect
        data class ShowIntegrityError(val message: String) : ExternalEffect
    }

    private val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(getInitialState()).apply {
            this.effectScope(effectScope)

            reducer {
                if (action is Action.DeleteEntry) {
                    val scope = fork(action, previousState)
                    val constrain = scope.action.entry.deletionConstraint
                    if (constrain == null) {
                        // A new random token for each request means a confirmation coming from an
                        // older warning no longer matches the state.
                        val deleteToken = UUID.randomUUID()
                        scope.externalEffect(ExternalEffect.ShowDeleteWarning(deleteToken, scope.action.entry))
                        currentState.copyInstance(deleteToken = deleteToken)
                    } else {
                        // Deletion is tracked with the entry's verifications before the forbidden
                        // effect is shown.
                        if (constrain == DeletionConstraint.CONTAINS_DEVICE_INSULIN) {
                            Track.LogEntryDeletionRequestTrack.trackDeletion(scope.action.entry.verifications)
                        }
                        scope.externalEffect(ExternalEffect.ShowDeleteForbidden(reason = constrain))
                        currentState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.ConfirmDeletion) {
                    val scope = fork(action, previousState)
                    // The repository call runs in an effect named delete_logentry, not inside the
                    // reducer.
                    scope.singleEffect("delete_logentry") {
                        val deleted = try {
                            // Only deletes while the token of the shown warning is still current
                            // and the entry is still deletable; otherwise nothing is deleted.
                            repo.deleteEntry(scope.action.entry.id) { entry ->
                                if (scope.action.deleteToken == currentState.deleteToken) {
                                    // The constraint is checked on the entry handed over by the
                                    // repository, not on the action's copy, so a change made since
                                    // the warning was shown still blocks deletion.
                                    entry.deletionConstraint == null
                                } else {
                                    false
                                }
                            }
                        } catch (e: DawnIntegrityException) {
                            // On an integrity failure the effect returns without dispatching
                            // DeletionResult, so entryDeleted keeps its value and the error
                            // reducer clears the token instead.
                            dispatch(Action.IntegrityErrorDuringDeletion(e.message.orEmpty()))
                            return@singleEffect
                        }
                        if (deleted) {
                            Track.trackLogEntryDeleted(scope.action.source)
                            // Sync is requested only when the repository reports that something
                            // was deleted.
                            syncCoordinator.sync(LogEntrySyncSubject::class.java)
                        }
                        dispatch(Action.DeletionResult(deleted))
                    }

                    // Only the old error is cleared here, and the token is kept so the check
                    // inside the effect can still match it.
                    currentState.copyInstance(integrityErrorMessage = null)
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.IntegrityErrorDuringDeletion) {
                    val scope = fork(action, previousState)
                    scope.externalEffect(ExternalEffect.ShowIntegrityError(scope.action.message))
                    // Storing the message and dropping the token means that repeating the old
                    // confirmation deletes nothing.
                    currentState.copyInstance(
                        integrityErrorMessage = scope.action.message,
                        deleteToken = null,
                    )
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.DeletionResult) {
                    val scope = fork(action, previousState)
                    // The token is cleared after either outcome; for example,
                    // DeletionResult(false) sets entryDeleted to false and deleteToken to null.
                    currentState.copyInstance(entryDeleted = scope.action.isDeleted, deleteToken = null)
                } else {
                    previousState
                }
            }
        }.build()

    val state = store.state

    fun dispatchAction(action: Action) {
        store.dispatch(action)
    }

    fun getStore() = store

    private fun getInitialState(): State = StateImpl()

    /**
     * For example, an entry with a BOLUS_PEN verification yields CONTAINS_DEVICE_INSULIN, while an
     * entry with no listed attribute and no incomplete or manually changed pen injection yields
     * null and can be deleted.
     */
    private val ReadonlyEntry.deletionConstraint: DeletionConstraint?
        get() = if (verifications.map { it.attribute }.any { it in deletionNotAvailableAttributes }) {
            DeletionConstraint.CONTAINS_DEVICE_INSULIN
        } else if (containsIncompletePenInjection || isManuallyChangedPenInjection) {
            DeletionConstraint.CONTAINS_DEVICE_INSULIN
        } else {
            null
        }

    /**
     * This reads the store's latest value, so the token comparison inside the effect sees the
     * state at the moment of deletion, not at dispatch.
     */
    private val currentState: State
        get() = store.state.value

    companion object {
        /**
         * Any verification carrying one of these attributes makes an entry impossible to delete.
         */
        val deletionNotAvailableAttributes = setOf(
            VerificationAttribute.BASAL_PEN,
            VerificationAttribute.BOLUS_CORRECTION,
            VerificationAttribute.BOLUS_FOOD,
            VerificationAttribute.BOLUS_PEN,
            VerificationAttribute.BOLUS_PUMP,
            VerificationAttribute.BOLUS_TOTAL,
            VerificationAttribute.TEMP_BASAL_PERCENTAGE,
            VerificationAttribute.PEN_DATE_OF_INJECTION,
            VerificationAttribute.PEN_AIRSHOT_AMOUNT,
            VerificationAttribute.PEN_INSULIN_AMOUNT,
            VerificationAttribute.PEN_INSULIN_TYPE,
        )
    }
}
