/*
 * Sends entry calls to either the log-entry repository or the data-point-cluster repository.
 * Creating, saving, refreshing and time-range queries go to whichever repository the
 * DAWN_DATA_SOURCE flag selects at the moment of the call. Calls that take an id go to the
 * repository matching the id's subtype, so an id still works after the flag flips. The two flows
 * follow the flag and switch repository whenever its value changes.
 */
package com.meldalio.logbook.common.logentry.android

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterReadonlyEntryRepo
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo
import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import java.time.Instant
import java.time.ZonedDateTime

@UserScope
public class DelegatingReadonlyEntryRepo(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val logEntryReadonlyEntryRepo: LogEntryReadonlyEntryRepo,
    private val dataPointClusterReadonlyEntryRepo: DataPointClusterReadonlyEntryRepo,
) : ReadonlyEntryRepo {
    // Delegate chosen by the DAWN data source feature flag
    private val current: ReadonlyEntryRepo
        get() = if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)) {
            dataPointClusterReadonlyEntryRepo
        } else {
            logEntryReadonlyEntryRepo
        }

    // Delegate that owns the given id, independent of the feature flag
    private fun routeById(id: ReadonlyEntryId): ReadonlyEntryRepo = when (id) {
        is ReadonlyEntryId.LogEntryId -> logEntryReadonlyEntryRepo
        is ReadonlyEntryId.ClusterId -> dataPointClusterReadonlyEntryRepo
    }

    /**
     * The flag is read again on each call, and nothing is remembered between calls.
     */
    override fun newEntry(dateTime: ZonedDateTime): EditableEntry = current.newEntry(dateTime)

    override suspend fun save(entry: EditableEntry): ReadonlyEntryId = current.save(entry)

    /**
     * Routing is by id, not by flag, so an entry from either source can be deleted; the delegate's
     * result is returned unchanged.
     */
    override suspend fun deleteEntry(
        id: ReadonlyEntryId,
        allowDelete: Boolean,
        entryFilter: (ReadonlyEntry) -> Boolean,
    ): Boolean = routeById(id).deleteEntry(id, allowDelete, entryFilter)

    /**
     * Each feature set is reduced to whether DAWN is on, and repeats are dropped, so flatMapLatest
     * switches only when that value changes. For example, a new set that still holds DAWN keeps
     * the cluster subscription, while a set without it cancels that subscription and subscribes to
     * the log-entry flow.
     */
    override val refreshFlow: Flow<Unit> get() {
        return enabledFeatureProvider
            .enabledFeatures
            .map { it.contains(EnabledFeature.DAWN_DATA_SOURCE) }
            .distinctUntilChanged()
            .flatMapLatest { useDawn ->
                if (useDawn) dataPointClusterReadonlyEntryRepo.refreshFlow else logEntryReadonlyEntryRepo.refreshFlow
            }
    }

    /**
     * Only the selected repository is refreshed.
     */
    override fun forceRefresh() {
        current.forceRefresh()
    }

    /**
     * Switches the same way as refreshFlow; after a flip, entries for the same since instant come
     * from the other repository.
     */
    override fun entriesSince(since: Instant): Flow<List<ReadonlyEntry>> {
        return enabledFeatureProvider
            .enabledFeatures
            .map { it.contains(EnabledFeature.DAWN_DATA_SOURCE) }
            .distinctUntilChanged()
            .flatMapLatest { useDawn ->
                if (useDawn) dataPointClusterReadonlyEntryRepo.entriesSince(since) else logEntryReadonlyEntryRepo.entriesSince(since)
            }
    }

    /**
     * This is a one-shot read, so it uses the flag value at call time and does not follow later
     * changes.
     */
    override suspend fun getEntriesBetween(
        start: Instant,
        endExclusive: Instant,
        includeManual: Boolean,
        includeAuto: Boolean,
    ): List<ReadonlyEntry> {
        return current.getEntriesBetween(start, endExclusive, includeManual, includeAuto)
    }

    /**
     * Id lookups ignore the flag: a ClusterId is served by the cluster repository even while DAWN
     * is off.
     */
    override fun entryById(id: ReadonlyEntryId): Flow<ReadonlyEntry?> = routeById(id).entryById(id)

    override fun observeEntryWhileUnchanged(entry: ReadonlyEntry): Flow<ReadonlyEntry?> =
        routeById(entry.id).observeEntryWhileUnchanged(entry)

    override suspend fun getEntryById(id: ReadonlyEntryId): ReadonlyEntry? = routeById(id).getEntryById(id)

    override suspend fun getExactEntryById(id: ReadonlyEntryId): ReadonlyEntry? = routeById(id).getExactEntryById(id)
}
