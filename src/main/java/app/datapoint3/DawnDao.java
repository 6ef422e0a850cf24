/*
 * Declares the data point storage operations as suspending calls. Every member except
 * numberOfUnsynchronizedDataPoints takes a Continuation last and returns Object, which holds
 * either the result or the coroutine suspension marker.
 */
package app.datapoint3;

import com.meldalio.dawn.DataPointNotExistingException;
import com.quanoto.rmf.dawn.InternalStorageException;
import com.quanoto.rmf.dawn.persistence.IdConstraintViolationException;
import com.quanoto.rmf.dawn.persistence.SourceConstraintViolationException;

import app.query.Pagination;
import app.query.QueryType;
import app.query.SortOrder;
import app.storage.StorageSession;
import com.quanoto.rmf.dawn.time.TimeRange;

import java.util.ArrayList;
import java.util.Set;
import kotlin.coroutines.Continuation;

public interface DawnDao {
    Object deleteByIds(Iterable param, Continuation cont);

    Object deleteDataPoint(long param, Continuation cont);

    Object findByKey(DataPointKey param, Continuation cont);

    /**
     * A missing data point can be reported with DataPointNotExistingException, and other storage
     * faults with InternalStorageException.
     */
    Object getDataPoint(long param, Continuation cont) throws DataPointNotExistingException, InternalStorageException;

    Object getDataPointCount(DataPointKey param, Continuation cont);

    /**
     * This call can fail in three ways: a general storage fault, an id constraint violation or a
     * source constraint violation. Callers must be ready for each.
     */
    Object insert(Iterable param, Continuation cont) throws InternalStorageException, IdConstraintViolationException, SourceConstraintViolationException;

    Object insertAll(ArrayList param, Continuation cont) throws InternalStorageException;

    Object loadById(int param, Continuation cont) throws InternalStorageException;

    Object markSynchronized(Iterable param, Continuation cont);

    /**
     * Returns its value directly and takes no Continuation, so it does not suspend.
     */
    ky.j numberOfUnsynchronizedDataPoints();

    /**
     * The parameter names mark the Set as non-null and the TimeRange, the Pagination and the
     * trailing Integer as nullable.
     */
    Object queryByRange(Set set_NonNull, boolean bool, TimeRange timeRange_Nullable, QueryType type, SortOrder order_, Pagination pagination_Nullable, Integer int_Nullable, Continuation cont);

    Object queryDataPoints(short val, long offset_, long totalCount, SortOrder order, Continuation cont);

    /**
     * Takes the same first three filters as queryByRange, but no type, order or paging.
     */
    Object queryIds(Set set_NonNull, boolean bool, TimeRange timeRange_Nullable, Continuation cont) throws InternalStorageException;

    Object removeById(long param, Continuation cont);

    Object reset(Continuation cont) throws InternalStorageException;

    Object updateAll(ArrayList param, Continuation cont);

    Object updateStatuses(Iterable param, StorageSession repo, Continuation cont);
}
