/*
 * Checks whether a time range is due for syncing and, if so, asks the change repository to load
 * it. How failures are handled depends on the completeness requirement. sync supplies a default
 * range when none is given, then hands off to processRequest. processRequest gates each load on
 * isSyncDue, which compares the current time with the last sync timestamp read under read access.
 * BestEffort ignores backend failures, while Require turns them into a completeness failure.
 */
package app.sync3

import app.cache.Editor
import app.data.repository.DataPointDao
import app.delegates.DispatchWrapper
import app.billing2.DelegatingWrapper
import app.flow2.AccessMode
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.CompletenessRequirementFailedException
import com.meldalio.dawn.sync.api.BackendException
import data.source.BestEffort
import data.source.CompletenessRequirement
import data.source.NoRequirement
import data.source.Require
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import sync.ChangeSyncRepository
import sync.Syncer
import timing.alignedStart

class DataPointSynchronizer(
    private val clientDataPointDao: DataPointDao,
    private val accessGuard: Editor,
    private val remoteSource: DispatchWrapper,
    private val pusher: ChangeSyncRepository,
    private val syncScope: CoroutineScope,
    private val timeProvider: DelegatingWrapper,
    private val initialSyncPeriod: Duration?,
    private var syncPeriod: Duration,
    private var syncPeriodGranularity: Duration,
) : Syncer {
    companion object {
        private val ONE_SECOND: Duration = Duration.ofSeconds(1)
    }

    /**
     * New collectors get the last emission replayed. If slow collectors fill the buffer, new
     * emissions are dropped instead of suspending emitTrigger.
     */
    private val syncEvents = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
    )

    init {
        initialSyncPeriod?.let {
            syncScope.launch {

            }
        }
    }

    suspend fun processRequest(
        requirement: CompletenessRequirement,
        range: TimeRange?
    ) {
        // NoRequirement never checks or loads. Both other branches return early while the last
        // sync is younger than their maxAge.
        when (requirement) {
            NoRequirement -> return
            is BestEffort -> {
                if (!isSyncDue(requirement.maxAge, range)) return
                uploadPending(range)
            }

            is Require -> {
                if (!isSyncDue(requirement.maxAge, range)) return
                // A backend failure is rethrown as CompletenessRequirementFailedException, with
                // the original as its cause, so callers know the range could not be guaranteed.
                try {
                    pusher.loadInitial(range)
                } catch (@Suppress("TooGenericExceptionCaught") e: BackendException) {
                    throw CompletenessRequirementFailedException(
                        "CompletenessRequirement cannot be fulfilled.\n" +
                            "requirement: $requirement",
                        e
                    )
                }
            }
        }
    }

    /**
     * Example: last sync at 10:00, now 10:05 and duration five minutes gives an elapsed time equal
     * to the duration, so the >= makes it due.
     */
    suspend fun isSyncDue(duration: Duration, range: TimeRange?): Boolean {
        val now = timeProvider.currentTime()
        // The last sync timestamp is read inside a READ block of accessGuard.
        val lastSync = accessGuard.runBlock(AccessMode.READ) { getLastSyncTimestamp(range) }
        val elapsedTime = Duration.between(lastSync, now)

        return elapsedTime >= duration
    }

    suspend fun uploadPending(range: TimeRange?) {
        try {
            pusher.loadInitial(range)
        } catch (e: BackendException) {
            // Best effort: backend failures are ignored here.
        }
    }

    suspend fun emitTrigger() {
        syncEvents.emit(Unit)
    }

    override fun numberOfUnsynchronizedDataPoints(): Flow<Long> =
        clientDataPointDao.numberOfUnsynchronizedDataPoints()

    override suspend fun sync(
        range: TimeRange?,
        requirement: CompletenessRequirement,
    ) {
        // Without a range, the window starts at the current time aligned by syncPeriod and
        // syncPeriodGranularity and runs to Timestamp.MAX_MILLIS.
        val effectiveRange = range ?: TimeRange(
            alignedStart(timeProvider.currentTime(), syncPeriod, syncPeriodGranularity),
            Timestamp.MAX_MILLIS
        )
        processRequest(requirement, effectiveRange)
    }

}
