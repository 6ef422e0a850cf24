/*
 * Bridges a log-entry delete use case to LiveData for the UI. The use case's external effects
 * become one-shot dialog events. checkDeletionConstraintFor starts the check, and
 * deleteConfirmedByUser takes the token and entry carried by a ConfirmationRequiredDialog. Each
 * confirmation returns its own stream of deletion outcomes. It also turns off UI updates on sync
 * for a fixed window, tracked through one shared job field so that back-to-back confirmations
 * queue their windows.
 */
package com.meldalio.logbook.features.editentry.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.feature.home.businesslogic.track.EntryModificationSource
import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.UUID

internal class DeleteLogEntryViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val deleteUseCase: DeleteLogEntryUseCase,
    private val viewModelScope: ViewModelScope,
) {

    /**
     * Effects other than forbidden or warning map to null and are dropped by filterNotNull. Each
     * remaining effect is wrapped in a LiveDataEvent.
     */
    val feedbackToUser = deleteUseCase.getStore().externalEffects
        .map {
            when (it) {
                is DeleteLogEntryUseCase.ExternalEffect.ShowDeleteForbidden ->
                    ModifyLogEntryFeedbackToUser.NotAvailableDialog(it.reason.toNotAvailableReason())
                is DeleteLogEntryUseCase.ExternalEffect.ShowDeleteWarning ->
                    ModifyLogEntryFeedbackToUser.ConfirmationRequiredDialog(it.deleteToken, it.entry)
                else -> null
            }
        }
        .filterNotNull()
        .map { LiveDataEvent(it) }
        .asLiveData()

    /**
     * Holds the most recently started delay job. triggerUiUpdateDelay reads it to wait out an
     * active window, then replaces it with its own job.
     */
    private var allowUiUpdateJob: Job? = null
    private val _allowUiUpdateOnSync = MutableLiveData<Boolean>().apply { value = true }
    val allowUiUpdateOnSync: LiveData<Boolean>
        get() = _allowUiUpdateOnSync

    // Waits for a still running delay, then blocks UI updates on sync for the given duration
    private fun triggerUiUpdateDelay(): Job = viewModelScope.launch(dispatcherProvider.io) {
        // Joining serializes the windows. A second confirmation 2 seconds into the first waits 3
        // seconds, then blocks for another 5, so updates stay off for 8 seconds in total.
        allowUiUpdateJob?.let {
            if (it.isActive) {
                it.join()
            }
        }
        allowUiUpdateJob = coroutineContext[Job]
        try {
            _allowUiUpdateOnSync.postValue(false)
            delay(DISABLE_UI_UPDATE_DURATION)
        } finally {
            // Runs in finally so updates are turned back on even if the job is cancelled during
            // the delay.
            _allowUiUpdateOnSync.postValue(true)
        }
    }

    fun checkDeletionConstraintFor(entry: ReadonlyEntry) {
        deleteUseCase.dispatchAction(DeleteLogEntryUseCase.Action.DeleteEntry(entry))
    }

    fun deleteConfirmedByUser(
        deleteToken: UUID,
        entry: ReadonlyEntry,
        trackingSource: EntryModificationSource
    ): LiveData<LiveDataEvent<ModifyLogEntryState>> {
        val deletionAttemptStateMediator = MediatorLiveData<LiveDataEvent<ModifyLogEntryState>>()
        // The filter passes states only while the mediator holds Started. Once a result is posted,
        // later states are ignored, so each attempt yields at most one outcome.
        val newStateLiveData = deleteUseCase.state
            .filter { deletionAttemptStateMediator.value?.peekContent() == ModifyLogEntryState.Started }
            .map {
                when {
                    it.entryDeleted -> ModifyLogEntryState.Success
                    // Checked only when the entry was not deleted. A state with neither condition
                    // becomes Failure.
                    it.integrityErrorMessage != null -> ModifyLogEntryState.IntegrityError(it.integrityErrorMessage!!)
                    else -> ModifyLogEntryState.Failure
                }
            }
            .map { LiveDataEvent(it) }
            .asLiveData()
        deletionAttemptStateMediator.addSource(newStateLiveData) {
            deletionAttemptStateMediator.value = it
        }
        triggerUiUpdateDelay()
        // Started is set before the action is dispatched, so the filter accepts the state this
        // confirmation produces.
        deletionAttemptStateMediator.value = LiveDataEvent(ModifyLogEntryState.Started)
        deleteUseCase.dispatchAction(DeleteLogEntryUseCase.Action.ConfirmDeletion(deleteToken, entry, trackingSource))
        return deletionAttemptStateMediator
    }

    companion object {
        /**
         * Milliseconds, since it is passed to delay.
         */
        const val DISABLE_UI_UPDATE_DURATION = 5_000L
    }
}
