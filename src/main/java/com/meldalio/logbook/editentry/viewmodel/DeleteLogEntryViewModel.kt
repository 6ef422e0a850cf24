/*
 * A view model that runs log entry deletion through DeleteLogEntryUseCase in two steps. A check
 * action makes the use case emit either a forbidden notice or a warning carrying a delete token,
 * and feedbackToUser turns these into one-shot dialog events. Confirming with that token
 * dispatches the real deletion and returns a per-call LiveData that goes from Started to Success
 * or Failure. Each confirmation also turns allowUiUpdateOnSync off for a fixed window, and a newer
 * window replaces a running one.
 */
package com.meldalio.logbook.editentry.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.meldalio.android.domain.LogEntry
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.livedataevent.LiveDataEvent
import com.meldalio.logbook.common.logentry.android.toEntityLogEntry
import com.meldalio.logbook.feature.home.businesslogic.track.EntryModificationSource
import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.plus

class DeleteLogEntryViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val deleteUseCase: DeleteLogEntryUseCase
) : ViewModel() {

    /**
     * Holds the coroutine of the current suppression window, so a newer call can cancel it before
     * it starts its own.
     */
    private var allowUiUpdateJob: Job? = null

    /**
     * Posted as true at construction, so UI updates are allowed until the first delay window
     * begins.
     */
    private val _allowUiUpdateOnSync = MutableLiveData<Boolean>().also {
        it.postValue(true)
    }
    val allowUiUpdateOnSync: LiveData<Boolean>
        get() = _allowUiUpdateOnSync

    /**
     * Effects other than the two dialog cases map to null and are dropped. Each remaining dialog
     * is wrapped in LiveDataEvent so an observer handles it only once.
     */
    val feedbackToUser = deleteUseCase.store.externalEffects.map {
        when (it) {
            is DeleteLogEntryUseCase.ExternalEffect.ShowDeleteForbidden -> ModifyLogEntryFeedbackToUser.NotAvailableDialog(
                it.reason.toNotAvailableReason()
            )
            is DeleteLogEntryUseCase.ExternalEffect.ShowDeleteWarning -> ModifyLogEntryFeedbackToUser.ConfirmationRequiredDialog(
                it.deleteToken,
                it.logEntry
            )
            else -> null
        }
    }.filterNotNull().map { LiveDataEvent(it) }.asLiveData()

    /**
     * Checks if the deletion of the given [logEntry] is actually allowed. If successful, it will trigger a
     * [DeleteLogEntryUseCase.ExternalEffect.ShowDeleteWarning] or [DeleteLogEntryUseCase.ExternalEffect.ShowDeleteForbidden]
     * external effect
     */
    fun checkDeletionConstraintFor(logEntry: LogEntry) {
        deleteUseCase.dispatchAction(DeleteLogEntryUseCase.Action.DeleteEntry(logEntry.toEntityLogEntry()))
    }

    /**
     * Deletes the given [logEntry]. [deleteToken] must be of a previously triggered
     * [DeleteLogEntryUseCase.ExternalEffect.ShowDeleteWarning]. The result will be published
     * to the helper [LiveData]
     */
    fun deleteConfirmedByUser(
        deleteToken: UUID,
        logEntry: com.meldalio.logbook.common.logentry.core.LogEntry,
        trackingSource: EntryModificationSource
    ): LiveData<LiveDataEvent<ModifyLogEntryState>> {
        val helperLiveData = MediatorLiveData<LiveDataEvent<ModifyLogEntryState>>()

        val store = deleteUseCase.state.map { it.entryDeleted }

        // Forwards the entryDeleted flag only while the helper still holds Started. For example, a
        // true flag seen during Started becomes Success. Once Success or Failure has been posted,
        // later state changes fail the filter and are ignored.
        val updateHelperLiveDataOnNextStoreChange = store
            .filter { helperLiveData.value?.peekContent() == ModifyLogEntryState.Started }
            .map { LiveDataEvent(if (it) ModifyLogEntryState.Success else ModifyLogEntryState.Failure) }
            .asLiveData()
        helperLiveData.addSource(updateHelperLiveDataOnNextStoreChange) {
            helperLiveData.postValue(it)
        }

        triggerUiUpdateDelay()

        // Started is set before the action is dispatched, so the filter above can accept the use
        // case's resulting state.
        helperLiveData.postValue(LiveDataEvent(ModifyLogEntryState.Started))

        deleteUseCase.dispatchAction(
            DeleteLogEntryUseCase.Action.ConfirmDeletion(
                deleteToken,
                logEntry,
                trackingSource
            )
        )

        return helperLiveData
    }

    fun triggerUiUpdateDelay() = (viewModelScope + dispatcherProvider.io).launch {
        coroutineContext[Job].also {
            // Cancelling and joining the old window lets its finally post true before this window
            // posts false. This way the newest window decides the final state.
            if (allowUiUpdateJob?.isActive == true) {
                allowUiUpdateJob?.cancelAndJoin()
            }
            allowUiUpdateJob = it
        }


        // The finally block turns UI updates back on even when a newer call or the view model
        // scope cancels the window.
        try {
            _allowUiUpdateOnSync.postValue(false)
            delay(DISABLE_UI_UPDATE_DURATION)
        } finally {
            _allowUiUpdateOnSync.postValue(true)
        }
    }

    companion object {
        /**
         * In milliseconds, as passed to delay.
         */
        const val DISABLE_UI_UPDATE_DURATION = 5_000L
    }

}
