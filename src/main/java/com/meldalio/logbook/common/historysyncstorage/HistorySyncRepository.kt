/*
 * Declares the storage contract for history sync records, which form a three-level hierarchy of
 * history syncs, sync results and merge results. Each getter takes the Long id of a parent record
 * and reads that parent's children. Separate reads expose merge results by subtype, and the
 * merge-result issues that still await handling.
 */
package com.meldalio.logbook.common.historysyncstorage

import com.meldalio.historysync.SourceType
import com.meldalio.logbook.common.historysyncstorage.entity.HistorySyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.MergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.SyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.issue.UnhandledMergeResultIssue
import java.time.OffsetDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Writes and reads [HiSy] related data to and from the database
 */
interface HistorySyncRepository {
    /**
     * Takes a KClass so an implementation can pick the subtype at runtime; the reified
     * getReversedMergeResultsFlow extension supplies it from a type argument.
     */
    fun <T : MergeResultEntity> getReversedMergeResultsFlowByType(type: KClass<T>): Flow<T>

    suspend fun getMostRecentSyncTimeForSuccessfulBolusMergeResults(
        integrationId: String,
        sourceType: SourceType,
    ): OffsetDateTime?

    fun getReversedUnhandledMergeResultIssueFlow(): Flow<UnhandledMergeResultIssue>

    suspend fun getUnhandledMergeResultIssues(syncId: Long): List<UnhandledMergeResultIssue>
    suspend fun setMergeResultIssueHandled(issue: UnhandledMergeResultIssue)

    /**
     * These overloads are chosen by the argument's static type, and each returns a Long id for the
     * inserted record.
     */
    suspend fun insert(historySync: HistorySyncResultEntity): Long
    suspend fun insert(syncResult: SyncResultEntity): Long
    suspend fun insert(sourceResult: MergeResultEntity): Long

    suspend fun setHistorySyncCompleted(historySyncId: Long)
    suspend fun setHistorySyncsCompleted()
    suspend fun hasSuccessfulPenSyncs(): Boolean
    suspend fun getMostRecentCompletedSync(): HistorySyncResultEntity?
    suspend fun getSyncResults(historySyncId: Long): Collection<SyncResultEntity>
    suspend fun getMergeResults(syncResultId: Long): Collection<MergeResultEntity>
}
