/*
 * Suspending data-access contract for data points. Every method except
 * numberOfUnsynchronizedDataPoints takes a continuation and returns Object, which is how a
 * suspending call looks from Java. It covers inserts, lookups, filtered and unsynchronized
 * queries, state and record updates, sync marking, resets and deletions.
 */
package app.data.repository;

import com.meldalio.dawn.DataPointNotExistingException;
import com.quanoto.rmf.dawn.InternalStorageException;
import com.quanoto.rmf.dawn.persistence.IdConstraintViolationException;
import com.quanoto.rmf.dawn.persistence.SourceConstraintViolationException;

import app.coroutines2.Resumable;

import com.quanoto.rmf.dawn.time.TimeRange;

import kotlin.coroutines.Continuation;

import data.source.SortOrder2;
import data.source.SourceMarker;
import data.source.TimeRangeMode;

import kotlinx.coroutines.flow.Flow;

import syncentry.SyncEntry;

import java.util.ArrayList;
import java.util.Set;

public interface DataPointDao {
    /**
     * Some methods take Continuation and others take Resumable, so an implementation must match
     * each parameter type exactly.
     */
    Object deleteAll(Iterable iterable, Continuation frame);

    Object deleteById(long j, Resumable continuation);

    /**
     * Declares DataPointNotExistingException, which callers must catch or pass on; getById below
     * declares no exception.
     */
    Object findDataPoint(long j, Resumable continuation) throws DataPointNotExistingException;

    Object getById(long j, Continuation frame);

    /**
     * Declares three checked exceptions, for storage, id constraint and source constraint
     * failures, and callers must handle or rethrow each one.
     */
    Object insert(Iterable iterable, Resumable continuation) throws InternalStorageException, IdConstraintViolationException, SourceConstraintViolationException;

    Object markDeleted(Iterable iterable, Continuation frame);

    Object markSynchronized(ArrayList arrayList, Resumable continuation);

    /**
     * The only member that returns a Flow instead of taking a continuation, so callers collect
     * the count rather than await a single result.
     */
    Flow numberOfUnsynchronizedDataPoints();

    /**
     * The Integer parameter is boxed, so, unlike the other numeric parameters, it can be null.
     */
    Object queryFiltered(Set set, boolean z, TimeRange timeRange, TimeRangeMode timeRangeMode, SourceMarker sourceMarker, SortOrder2 sortOrder2, Integer num, Continuation frame);

    Object queryUnsynchronized(Set set, boolean z, TimeRange timeRange, Resumable continuation);

    Object removeBatch(int i, Resumable continuation);

    Object reset(Resumable continuation);

    Object saveWithSource(Iterable iterable, SyncEntry syncEntry, Continuation frame);

    Object updateDataPointState(short s, long j, long j2, SourceMarker sourceMarker, Resumable continuation);

    Object updateOne(ClientDataPointConflictInfo clientDataPointConflictInfo, Resumable continuation);

    Object updateRecord(ClientDataPointConflictInfo clientDataPointConflictInfo, Continuation frame);

    Object upsertAll(ArrayList arrayList, Continuation frame);
}
