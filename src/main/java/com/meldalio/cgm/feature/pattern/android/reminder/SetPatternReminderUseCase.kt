package com.meldalio.cgm.feature.pattern.android.reminder

import com.meldalio.cgm.common.connector.pattern.api.PatternReminderException
import com.meldalio.cgm.common.connector.pattern.api.PatternRepeatDays
import com.meldalio.cgm.feature.pattern.core.repository.PatternRepository
import com.meldalio.connectivity.api.ConnectivityStateProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.OffsetDateTime

/**
 * Implement a Set reminder UseCase that always cancel the previous one starting a new one.
 * The [isInProgress] will return true when at least one setReminder is running.
 */
class SetPatternReminderUseCase(
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val patternRepository: PatternRepository,
    private val scope: CoroutineScope,
) {
    /**
     * Always holds the most recently launched job. Each new call cancels the job stored here
     * before it.
     */
    private var currentJob: Job? = null

    internal val pendingCount = MutableStateFlow(0)

    /**
     * distinctUntilChanged keeps a count moving from 1 to 2 from emitting true a second time.
     */
    val isInProgress: Flow<Boolean> = pendingCount.map { it > 0 }.distinctUntilChanged()

    internal suspend fun setReminder(
        patternUuid: String,
        isReminderSet: Boolean,
        scheduledTimestamp: OffsetDateTime,
        repeatDays: PatternRepeatDays,
        onFailure: (PatternReminderException) -> Unit,
    ) {
        // When offline, the failure is reported through onFailure and the repository is not
        // called.
        if (!connectivityStateProvider.connectivityState.value.isConnected) {
            onFailure(PatternReminderException.Offline("Device is offline"))
            return
        }

        patternRepository.setReminder(
            patternUuid,
            isReminderSet,
            scheduledTimestamp,
            repeatDays,
        ).onFailure { error ->
            // A call cancelled by a newer one also comes back as a failure; it must not report.
            currentCoroutineContext().ensureActive()
            (error as? PatternReminderException)?.let(onFailure)
        }
    }

    operator fun invoke(
        patternUuid: String,
        isReminderSet: Boolean,
        scheduledTimestamp: OffsetDateTime,
        repeatDays: PatternRepeatDays,
        onFailure: (PatternReminderException) -> Unit,
    ) {
        // The count goes up before launching, so isInProgress turns true at once. Three quick
        // calls give a count of 3; it returns to 0 only after all three have ended.
        pendingCount.update { it + 1 }
        // previous is captured before currentJob is replaced, so each job waits only for the one
        // launched just before it.
        val previous = currentJob
        currentJob = scope.launch {
            try {
                // cancel the previous job and wait for it, then do the work
                previous?.cancelAndJoin()
                setReminder(
                    patternUuid,
                    isReminderSet,
                    scheduledTimestamp,
                    repeatDays,
                    onFailure,
                )
            } finally {
                // This runs in finally, so cancelled jobs also decrement the count.
                pendingCount.update { it - 1 }
            }
        }
    }
}
