/*
 * Reads and writes the history sync records held by HistorySyncDao: whole syncs, per-source sync
 * results, merge results and their unhandled issues. Polymorphic entities are sent to the DAO call
 * for their concrete type. Reads that span several tables join the separate DAO queries into one
 * collection. Bolus merge results are also offered as newest-first flows, which feed the issue
 * stream and the search for the latest successful bolus sync time; that search uses the private
 * getSyncResults overload to find the matching provider result inside a sync.
 */
package com.meldalio.logbook.common.historysyncstorage

import com.meldalio.historysync.SourceType
import com.meldalio.logbook.common.historysyncstorage.dao.HistorySyncDao
import com.meldalio.logbook.common.historysyncstorage.dao.HistorySyncDaoExtensions.getReversedBolusMergeResultsFlow
import com.meldalio.logbook.common.historysyncstorage.dao.HistorySyncDaoExtensions.getReversedBolusMergeResultsWithUnhandledIssuesFlow
import com.meldalio.logbook.common.historysyncstorage.entity.BackendSyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.BolusMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.CgmCalibrationMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.CgmMeasurementMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.HealthDataMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.HealthDataSyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.HistorySyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.MergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.PenInsulinMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.PenSyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.PumpSyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.SyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.issue.UnhandledMergeResultIssue
import java.time.OffsetDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Holds no state of its own; every call goes straight to the injected DAO.
 */
internal class DefaultHistorySyncRepository(
    private val historySyncDao: HistorySyncDao
) : HistorySyncRepository {

    /**
     * Only bolus and health-data merge results are queried here, so CGM measurement, CGM
     * calibration and pen insulin results of the sync are not part of the returned collection.
     */
    override suspend fun getMergeResults(syncId: Long): Collection<MergeResultEntity> {
        val bolusMergeResults = historySyncDao.getBolusMergeResults(syncId)
        val healthDataMergeResults = historySyncDao.getHealthDataMergeResults(syncId)
        return bolusMergeResults + healthDataMergeResults
    }

    override suspend fun getMostRecentCompletedSync(): HistorySyncResultEntity? =
        historySyncDao.getMostRecentCompletedSync()

    /**
     * Walks bolus merge results newest first and keeps the first successful one of this source
     * type whose sync holds a result for the provider with a lastSuccessfulSync; null when there is
     * none, as the interface says.
     */
    override suspend fun getMostRecentSyncTimeForSuccessfulBolusMergeResults(
        providerId: String,
        sourceType: SourceType
    ): OffsetDateTime? =
        historySyncDao
            .getReversedBolusMergeResultsFlow()
            .filter { it.successful && it.sourceType == sourceType }
            .map { it.syncId }
            .mapNotNull { getSyncResults(syncId = it, providerId = providerId, type = sourceType) }
            .mapNotNull { it.lastSuccessfulSync }
            .firstOrNull()

    /**
     * Only BolusMergeResultEntity is accepted, and any other class throws IllegalArgumentException
     * at call time, before a flow exists. The unchecked cast holds because the one returned flow
     * is the bolus flow, given only when T is that class.
     */
    override fun <T : MergeResultEntity> getReversedMergeResultsFlowByType(
        type: KClass<T>
    ): Flow<T> {
        // Matches by KClass equality, so only the exact class passed selects a branch.
        return when (type) {
            BolusMergeResultEntity::class -> historySyncDao.getReversedBolusMergeResultsFlow()
            else -> throw IllegalArgumentException("Unsupported MergeResultEntity: ${type.simpleName}")
        } as Flow<T>
    }

    /**
     * flatMapConcat keeps the newest-first order: all issues of one merge result are emitted
     * before any issue of the next, older result.
     */
    override fun getReversedUnhandledMergeResultIssueFlow(): Flow<UnhandledMergeResultIssue> =
        historySyncDao
            .getReversedBolusMergeResultsWithUnhandledIssuesFlow()
            .flatMapConcat { mergeResultEntity ->
                mergeResultEntity.toUnhandledMergeResultIssues().asFlow()
            }

    /**
     * Results come in the order pump, pen, backend, health data. The private overload picks the
     * first match, and it also filters by type, so only the order within one type affects its
     * choice.
     */
    override suspend fun getSyncResults(syncId: Long): Collection<SyncResultEntity> {
        val pumpSyncResults = historySyncDao.getPumpSyncResults(syncId)
        val penSyncResults = historySyncDao.getPenSyncResults(syncId)
        val backendSyncResults = historySyncDao.getBackendSyncResults(syncId)
        val healthDataSyncResults = historySyncDao.getHealthDataSyncResults(syncId)

        return pumpSyncResults + penSyncResults + backendSyncResults + healthDataSyncResults
    }

    /**
     * Issues from every bolus merge result of the sync are appended in DAO order. A sync with no
     * such results gives an empty list.
     */
    override suspend fun getUnhandledMergeResultIssues(syncId: Long): List<UnhandledMergeResultIssue> {

        val unhandledIssues = mutableListOf<UnhandledMergeResultIssue>()

        historySyncDao.getBolusMergeResultsWithUnhandledIssues(syncId)
            .forEach { mergeResultEntity ->
                unhandledIssues.addAll(mergeResultEntity.toUnhandledMergeResultIssues())
            }

        return unhandledIssues
    }

    /**
     * The DAO returns a count, and any count above zero means at least one successful pen sync.
     */
    override suspend fun hasSuccessfulPenSyncs(): Boolean =
        historySyncDao.hasSuccessfulPenSyncs() > 0

    override suspend fun insert(entity: HistorySyncResultEntity): Long =
        historySyncDao.insert(entity)

    override suspend fun setHistorySyncCompleted(syncId: Long) =
        historySyncDao.setHistorySyncCompleted(syncId)

    override suspend fun setHistorySyncsCompleted() = historySyncDao.setHistorySyncsCompleted()

    /**
     * Each issue kind clears its own flag on the bolus merge result named by mergeResultId, so
     * handling one kind leaves the other kind unhandled.
     */
    override suspend fun setMergeResultIssueHandled(issue: UnhandledMergeResultIssue) {
        when (issue) {
            is UnhandledMergeResultIssue.BolusAdviceResetTime -> historySyncDao.setBolusMergeResultAdviceResetTimeIssueHandled(
                issue.mergeResultId
            )

            is UnhandledMergeResultIssue.UntrustworthyRange -> historySyncDao.setBolusMergeResultUntrustworthyRangeIssueHandled(
                issue.mergeResultId
            )
        }
    }

    /**
     * This when is an expression with no else, so the compiler requires these four branches to
     * cover every SyncResultEntity type. A new type therefore needs its own branch here. Each
     * branch smart-casts the entity so that the matching DAO insert overload is called.
     */
    override suspend fun insert(entity: SyncResultEntity): Long = when (entity) {
        is PumpSyncResultEntity -> historySyncDao.insert(entity)
        is BackendSyncResultEntity -> historySyncDao.insert(entity)
        is PenSyncResultEntity -> historySyncDao.insert(entity)
        is HealthDataSyncResultEntity -> historySyncDao.insert(entity)
    }

    /**
     * Each listed kind calls its typed DAO insert overload and returns that call's Long.
     */
    override suspend fun insert(entity: MergeResultEntity): Long = when (entity) {
        is BolusMergeResultEntity -> historySyncDao.insert(entity)
        is CgmMeasurementMergeResultEntity -> historySyncDao.insert(entity)
        is CgmCalibrationMergeResultEntity -> historySyncDao.insert(entity)
        is PenInsulinMergeResultEntity -> historySyncDao.insert(entity)
        is HealthDataMergeResultEntity -> historySyncDao.insert(entity)
        // The database holds no table for these kinds (MergeResult.toEntity never makes them).
        else -> throw IllegalArgumentException("Unsupported MergeResultEntity: ${entity::class.simpleName}")
    }

    // First sync result of the given sync that belongs to the provider and matches the source type.
    private suspend fun getSyncResults(
        syncId: Long,
        providerId: String,
        type: SourceType
    ): SyncResultEntity? {
        // Filters by provider only; the source type check happens in the next step.
        val allResultsOfSourceTypeAndProviderId =
            getSyncResults(syncId).filter { it.providerId == providerId }

        // For example, if a sync holds a pump result and a backend result for the provider and
        // type is BACKEND, the backend result is returned. With no match the result is null, and
        // mapNotNull in the caller then skips that sync.
        return allResultsOfSourceTypeAndProviderId
            .firstOrNull { dataPoint ->
                when (type) {
                    SourceType.PUMP -> dataPoint is PumpSyncResultEntity
                    SourceType.BACKEND -> dataPoint is BackendSyncResultEntity
                    SourceType.HEALTH_DATA_PROVIDER -> dataPoint is HealthDataSyncResultEntity
                    SourceType.PEN -> dataPoint is PenSyncResultEntity
                    // No sync result type stands for CGM, so a CGM lookup always gives null and
                    // never yields a sync time.
                    SourceType.CGM -> false
                }
            }
    }
}
