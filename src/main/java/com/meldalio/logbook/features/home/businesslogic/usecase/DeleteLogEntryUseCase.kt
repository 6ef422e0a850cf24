/*
 * Runs a two-step deletion of a log entry through a state store. A delete request is checked
 * against the entry's verifications and hidden pen data, and the check emits either a warning
 * carrying a fresh token or a forbidden notice as an external effect. Confirming with that token
 * starts a repo delete. The repo delete re-checks the token and the constraints against the entry
 * the repo passes in, then dispatches a result that records the outcome and clears the token. Each
 * of the three reducers reacts to one action type and returns previousState for the others.
 */
package com.meldalio.logbook.features.home.businesslogic.usecase

import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.core.logbook.enums.EntryModificationSource
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.Verification
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.logentry.core.containsHiddenPenData
import com.meldalio.logbook.features.home.businesslogic.Track
import kotlinx.coroutines.flow.Flow
import java.util.UUID
import javax.inject.Inject

class DeleteLogEntryUseCase @Inject constructor(
    private val repo: LogEntryRepo,
    effectScope: IoCoroutineScope,
) {
    /**
     * Reasons a deletion is refused. Verified insulin is checked before hidden pen data, so an
     * entry with both is reported as CONTAINS_VERIFIED_INSULIN.
     */
    enum class DeletionConstraint {
        CONTAINS_VERIFIED_INSULIN,
        CONTAINS_HIDDEN_PEN_DATA,
    }

    sealed interface Action {
        data class DeleteEntry(val logEntry: LogEntry) : Action
        data class ConfirmDeletion(
            val deleteToken: UUID, // prevents accidentally deleting due to late confirmations after changes of data
            val logEntry: LogEntry,
            val source: EntryModificationSource,
        ) : Action
        data class DeletionResult(val isDeleted: Boolean) : Action
    }

    sealed interface State {
        val entryDeleted: Boolean
        /**
         * Token from the most recent warning. It is null initially and after every DeletionResult,
         * so a confirmation arriving then fails the equality check against its non-null token.
         */
        val deleteToken: UUID?
        fun copyInstance(
            entryDeleted: Boolean = this.entryDeleted,
            deleteToken: UUID? = this.deleteToken,
        ): State
    }

    /**
     * Initial state: nothing deleted and no pending token.
     */
    private data class StateImpl(
        override val entryDeleted: Boolean = false,
        override val deleteToken: UUID? = null,
    ) : State {
        override fun copyInstance(entryDeleted: Boolean, deleteToken: UUID?): State = copy(
            entryDeleted = entryDeleted,
            deleteToken = deleteToken,
        )
    }

    sealed interface ExternalEffect {
        data class ShowDeleteWarning(val deleteToken: UUID, val logEntry: LogEntry) : ExternalEffect
        data class ShowDeleteForbidden(val reason: DeletionConstraint) : ExternalEffect
    }

    /**
     * Store seeded with StateImpl defaults; its effects run in the injected IO coroutine scope.
     */
    val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(getInitialState()).apply {
            effectScope(effectScope)

            reducer {
                when (action) {
                    is Action.DeleteEntry -> {
                        val entry = fork(action as Action.DeleteEntry, previousState)
                        val deletionConstraint = getDeletionConstraint(entry.action.logEntry)
                        if (deletionConstraint == null) {
                            // A new random token per request means confirming an older warning
                            // after a newer DeleteEntry fails the token comparison in
                            // ConfirmDeletion.
                            val deleteToken = UUID.randomUUID()
                            externalEffect(entry, ExternalEffect.ShowDeleteWarning(deleteToken, entry.action.logEntry))
                            currentState.copyInstance(
                                deleteToken = deleteToken,
                            )
                        } else {
                            // Only verified-insulin refusals are tracked, passing the entry's
                            // verifications; hidden pen data refusals just show the forbidden
                            // effect.
                            if (deletionConstraint == DeletionConstraint.CONTAINS_VERIFIED_INSULIN) {
                                Track.LogEntryDeletionRequestTrack.trackDeletion(entry.action.logEntry.verifications)
                            }
                            externalEffect(entry, ExternalEffect.ShowDeleteForbidden(deletionConstraint))
                            // State is returned as is, so a token from an earlier warning stays in
                            // place.
                            currentState
                        }
                    }
                    else -> previousState
                }
            }

            reducer {
                when (action) {
                    is Action.ConfirmDeletion -> {
                        val entry = fork(action as Action.ConfirmDeletion, previousState)
                        singleEffect(entry, "delete_logentry") {
                            val deleted = repo.deleteEntry(entry.action.logEntry.id) {
                                // The comparison reads currentState when the repo runs this check,
                                // not when the confirmation was dispatched. A DeleteEntry handled
                                // in between has replaced the token and makes this return false.
                                val deleteTokenMatches = entry.action.deleteToken == currentState.deleteToken
                                if (!deleteTokenMatches) return@deleteEntry false

                                // Re-checks the entry passed in by the repo. If it gained a
                                // blocking verification or hidden pen data since the warning was
                                // shown, this returns false instead of deleting.
                                getDeletionConstraint(it) == null
                            }
                            // Deletion is tracked with the confirmation's source only when the
                            // repo reports the entry was deleted.
                            if (deleted) {
                                Track.trackLogEntryDeleted(entry.action.source)
                            }
                            // The result is dispatched for both outcomes, so once deleteEntry
                            // returns the token is cleared even when nothing was deleted.
                            dispatch(Action.DeletionResult(deleted))
                        }
                        // The reducer leaves state untouched; the outcome arrives later through
                        // DeletionResult.
                        currentState
                    }
                    else -> previousState
                }
            }

            reducer {
                when (action) {
                    is Action.DeletionResult -> {
                        val entry = fork(action as Action.DeletionResult, previousState)
                        // Example: after a successful delete the state becomes entryDeleted = true
                        // and deleteToken = null.
                        currentState.copyInstance(
                            entryDeleted = entry.action.isDeleted,
                            deleteToken = null,
                        )
                    }
                    else -> previousState
                }
            }
        }.build()

    val state: Flow<State> = store.state

    private val currentState: State
        get() = store.currentState

    /**
     * Forwards any action to the store, where all three reducers see it.
     */
    fun dispatchAction(action: Action) {
        store.dispatch(action)
    }

    private fun getInitialState(): State = StateImpl()

    /**
     * Returns the first matching constraint, or null when deletion is allowed. Example: an entry
     * with a BASAL_PEN verification yields CONTAINS_VERIFIED_INSULIN without the pen data check
     * being reached. An entry with no verifications yields null unless containsHiddenPenData
     * reports true.
     */
    private fun getDeletionConstraint(entry: LogEntry): DeletionConstraint? {
        val hasDeletionNotAvailableAttributes = entry.verifications
            .map(Verification::attribute)
            .any { attribute -> deletionNotAvailableAttributes.contains(attribute) }
        if (hasDeletionNotAvailableAttributes) {
            return DeletionConstraint.CONTAINS_VERIFIED_INSULIN
        }

        val containsHiddenPenData = entry.containsHiddenPenData()
        if (containsHiddenPenData) {
            return DeletionConstraint.CONTAINS_HIDDEN_PEN_DATA
        }

        return null
    }

    companion object {
        /**
         * Verification attributes that block deletion; matching any one of them is enough.
         */
        val deletionNotAvailableAttributes = setOf(
            VerificationAttribute.BOLUS_PEN,
            VerificationAttribute.BOLUS_PUMP,
            VerificationAttribute.BOLUS_CORRECTION,
            VerificationAttribute.BOLUS_FOOD,
            VerificationAttribute.BASAL_PEN,
            VerificationAttribute.BOLUS_TOTAL,
        )
    }
}
