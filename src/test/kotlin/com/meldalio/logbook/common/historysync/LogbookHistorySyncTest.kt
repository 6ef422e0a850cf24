/*
 * Runs LogbookHistorySync.syncAll once against a real DefaultHistorySyncRepository over an
 * in-memory Room database. It registers four providers: a pen sync that succeeds, a pen sync that
 * reports failure, a sync provider that throws and a merge provider that throws. The issue handler
 * and both funnels are hand-written fakes. The issue handler records the sync ids it is asked
 * about, and the dawn funnel completes a deferred when staged entries are published. A singleton
 * Log.Engine collects non-fatal crash reports into this test's list, which lets the test count the
 * reported provider failures.
 */
package com.meldalio.logbook.common.historysync

import androidx.room.Room
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.historysync.HistorySyncState
import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncOperatingState
import com.meldalio.historysync.SyncProvider
import com.meldalio.historysync.pen.FailurePenSyncResult
import com.meldalio.historysync.pen.SuccessfulPenSyncResult
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.funnels.api.HistoryEventToDawnFunnel
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel
import com.meldalio.logbook.common.funnels.api.ImportedMeasurementInformation
import com.meldalio.logbook.common.funnels.api.ResolvedLogEntryList
import com.meldalio.logbook.common.historysync.issuehandler.MergeResultIssueHandler
import com.meldalio.logbook.common.historysyncstorage.DefaultHistorySyncRepository
import com.meldalio.logbook.common.historysyncstorage.db.HistorySyncDatabase
import com.meldalio.logbook.common.historysyncstorage.issue.UnhandledMergeResultIssue
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.CurrentTimeProvider
import com.quanoto.rmf.dawn.datapoint.DataPoint
import datamodel.DataPointId
import java.time.OffsetDateTime
import java.util.Collections
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * One history sync run over the Room store: every sync provider's result is kept, a crashing provider is reported
 * and left out, the run is stored as completed and read back as the most recent result, and the staged entries are
 * published once the run has finished.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogbookHistorySyncTest {

    /**
     * Non-fatal crash reports gathered by RecordingLog. The list is synchronized because the sync
     * scope runs on Dispatchers.IO, so reports may arrive from other threads.
     */
    private val crashes = Collections.synchronizedList(mutableListOf<Throwable>())
    /**
     * Sync ids the run asks the issue handler to emit issues for.
     */
    private val issuesAskedFor = mutableListOf<Long>()
    /**
     * Completed once the dawn funnel is told to publish its staged entries.
     */
    private val published = CompletableDeferred<Unit>()

    /**
     * Members the run is not expected to call answer with error(), which throws
     * IllegalStateException.
     */
    private val issueHandler = object : MergeResultIssueHandler {
        override val mergeResultIssueFlow = emptyFlow<UnhandledMergeResultIssue>()
        override fun emitAllUnhandledMergeIssues(coroutineScope: CoroutineScope) = error("not used")
        override suspend fun emitUnhandledMergeIssues(syncId: Long) { issuesAskedFor += syncId }
        override suspend fun setIssueHandled(issue: UnhandledMergeResultIssue) = error("not used")
    }

    /**
     * Publishing here does nothing; only the dawn funnel signals publication.
     */
    private val logEntryFunnel = object : HistoryEventToLogEntryFunnel {
        override val mergedLogEntriesFlow = emptyFlow<ResolvedLogEntryList>()
        override suspend fun onLogEntriesMerged(
            importedCount: Int, mergedCount: Int, logEntries: List<LogEntry>, dataSourceDeviceModel: DeviceModel,
            dataSourceId: String,
        ) = error("not used")
        override suspend fun startStagingEntriesForDevice(dataSourceDeviceModel: DeviceModel, dataSourceId: String) =
            error("not used")
        override suspend fun publishStagedMergedEntries() {}
    }

    private val dawnFunnel = object : HistoryEventToDawnFunnel {
        override val mergedDawnEntriesFlow = emptyFlow<ImportedMeasurementInformation>()
        override suspend fun onDawnEntriesMerged(
            importCount: Int, dataPoints: List<DataPoint<*>>, entriesToMerge: List<DataPointId>,
            dataSourceDeviceModel: DeviceModel, dataSourceId: String,
        ) = error("not used")
        override suspend fun startStagingEntriesForDevice(dataSourceDeviceModel: DeviceModel, dataSourceId: String) =
            error("not used")
        // Completing an already completed deferred returns false and changes nothing, so a second
        // publication does not throw.
        override suspend fun publishStagedMergedEntries() { published.complete(Unit) }
    }

    /**
     * A Log.Engine that keeps only non-fatal crashes, and only while crashes points at a list. An
     * object is a single instance per JVM, so the test points it at its own list before
     * initialising Log.
     */
    private object RecordingLog : Log.Engine {
        var crashes: MutableList<Throwable>? = null
        override fun isInitialized() = true
        override fun logNonFatalCrash(tag: String, throwable: Throwable) { crashes?.add(throwable) }
        override fun d(tag: String, message: String, throwable: Throwable?) {}
        override fun e(tag: String, message: String, throwable: Throwable?) {}
        override fun i(tag: String, message: String, throwable: Throwable?) {}
        override fun w(tag: String, message: String, throwable: Throwable?) {}
        override fun setValue(key: String, value: String) {}
        override fun setValue(key: String, value: Int) {}
        override fun setValue(key: String, value: Float) {}
        override fun setValue(key: String, value: Double) {}
        override fun setValue(key: String, value: Boolean) {}
    }

    @Test
    fun aRunKeepsEveryProviderResultAndIsReadBackAsTheMostRecentOne() = runBlocking {
        RecordingLog.crashes = crashes
        // Log and CurrentTime are process-wide and are set before the sync is built. The time
        // provider overrides nothing, so it uses the interface's own defaults.
        Log.init(RecordingLog, Log.Verbosity.ERROR)
        CurrentTime.init(object : CurrentTimeProvider {})
        // An in-memory Room database, discarded when it is closed.
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), HistorySyncDatabase::class.java)
            .build()
        // SupervisorJob keeps one failed child coroutine from cancelling the scope and its other
        // children.
        val scope = object : IoCoroutineScope {
            override val coroutineContext = SupervisorJob() + Dispatchers.IO
        }
        val sync = LogbookHistorySync(
            DefaultHistorySyncRepository(database.historySyncDao()), issueHandler, logEntryFunnel, dawnFunnel, scope,
        )
        val lastSync = OffsetDateTime.parse("2026-02-01T09:00:00Z")
        // The successful pen sync carries its last sync time; the failed one has none and a
        // failure message instead.
        val penSynced = SuccessfulPenSyncResult("pen-1", lastSync, "Pen one")
        val penFailed = FailurePenSyncResult("pen-2", null, "Pen two", "out of range")
        sync.registerProvider(object : SyncProvider { override suspend fun sync() = penSynced })
        sync.registerProvider(object : SyncProvider { override suspend fun sync() = penFailed })
        // The last two providers throw, one from sync and one from merge.
        sync.registerProvider(object : SyncProvider { override suspend fun sync() = throw IllegalStateException("x") })
        sync.registerProvider(object : MergeProvider {
            override suspend fun merge(): MergeResult = throw IllegalStateException("merge")
        })

        val result = sync.syncAll()

        // Compared as sets, because the order of the results is not asserted.
        assertEquals(setOf(penSynced, penFailed), result.syncResults.toSet())
        // No merge results, since the only merge provider threw.
        assertEquals(emptyList<MergeResult>(), result.mergeResults.toList())
        // By the time syncAll returns, the state is back to NotSyncing and carries this run's
        // result.
        assertEquals(HistorySyncState(SyncOperatingState.NotSyncing, result), sync.state.value)
        // the crashing sync provider and the crashing merge provider are both reported
        assertEquals(2, crashes.size)
        // Publication is awaited instead of checked at once, so the test holds whether it happens
        // before or after syncAll returns. Five seconds bound the wait.
        withTimeout(5_000) { published.await() }

        // Read back through the repository from the database; the !! fails the test if no result
        // was stored.
        val stored = sync.getMostRecentHistorySyncResult()!!
        assertEquals(setOf(penSynced, penFailed), stored.syncResults.toSet())
        // Exactly one request to emit unhandled merge issues.
        assertEquals(1, issuesAskedFor.size)
        database.close()
    }
}
