/*
 * Stores one sync result and one successful pump bolus merge result with both issue flags set, in
 * an in-memory Room database. It then reads the issues through DefaultMergeResultIssueHandler,
 * backed by the real repository. The handler's flow is collected before the issues are emitted.
 * After one issue is marked handled, the repository is queried directly for what remains.
 */
package com.meldalio.logbook.common.historysync.issuehandler

import androidx.room.Room
import com.meldalio.historysync.SourceType
import com.meldalio.logbook.common.historysyncstorage.DefaultHistorySyncRepository
import com.meldalio.logbook.common.historysyncstorage.db.HistorySyncDatabase
import com.meldalio.logbook.common.historysyncstorage.entity.BolusMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.HistorySyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.issue.UnhandledMergeResultIssue
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The issues a bolus merge leaves for the user (bolus advice reset after a pump time change, an untrustworthy time
 * range): a sync's issues are handed out once each, and one marked handled is not handed out again while the other
 * stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MergeIssueHandlingTest {

    @Test
    fun eachIssueOfASyncIsHandedOutUntilItIsHandled() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), HistorySyncDatabase::class.java)
            .build()
        val repository = DefaultHistorySyncRepository(database.historySyncDao())
        val handler = DefaultMergeResultIssueHandler(repository)
        val t = OffsetDateTime.parse("2026-03-01T08:00:00Z")
        // insert returns the generated row id, which links the merge result to this sync.
        val syncId = repository.insert(HistorySyncResultEntity(syncDateTime = t))
        // Both issue flags are set: the advice reset is at t+1h, and the untrustworthy range runs
        // from t+2h to t+3h.
        val mergeId = repository.insert(BolusMergeResultEntity(syncId = syncId, sourceType = SourceType.PUMP,
            deviceId = "pump-1", deviceName = "Pump", devicePairingTime = t, successful = true,
            unhandledBolusAdviceResetTime = true, bolusAdviceResetTime = t.plusHours(1),
            unhandledUntrustworthyRange = true, lastTrustworthyTime = t.plusHours(2), newTrustworthyTime = t.plusHours(3)))
        // Expected issues, built from the same merge id and times as the stored row.
        val adviceReset = UnhandledMergeResultIssue.BolusAdviceResetTime(mergeId, t.plusHours(1))
        val untrustworthy = UnhandledMergeResultIssue.UntrustworthyRange(mergeId, t.plusHours(2), t.plusHours(3))

        // Started UNDISPATCHED so the collector subscribes before the emit below. take(2) ends the
        // collection after two issues, so the await returns.
        val handedOut = async(start = CoroutineStart.UNDISPATCHED) { handler.mergeResultIssueFlow.take(2).toList() }
        handler.emitUnhandledMergeIssues(syncId)
        // Compared as a set, because the order in which the two issues are emitted is not
        // asserted.
        assertEquals(setOf(adviceReset, untrustworthy), handedOut.await().toSet())

        handler.setIssueHandled(adviceReset)

        // Only the untrustworthy range remains unhandled for this sync.
        assertEquals(listOf(untrustworthy), repository.getUnhandledMergeResultIssues(syncId))
        database.close()
    }
}
