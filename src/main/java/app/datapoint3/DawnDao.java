package app.datapoint3;

import com.meldalio.dawn.DataPointNotExistingException;
import com.quanoto.rmf.dawn.InternalStorageException;
import com.quanoto.rmf.dawn.persistence.IdConstraintViolationException;
import com.quanoto.rmf.dawn.persistence.SourceConstraintViolationException;

import app.query.Pagination;
import app.query.QueryType;
import app.query.SortOrder;
import app.storage.StorageSession;
import app.time.TimeRange;

import java.util.ArrayList;
import java.util.Set;

/**
 * Data point access. Every member except numberOfUnsynchronizedDataPoints takes a continuation as
 * its last parameter and returns Object.
 */
public interface DawnDao {
    Object deleteByIds(Iterable param, qu.c_2 cont);

    Object deleteDataPoint(long param, ou.d_2 cont);

    Object findByKey(DataPointKey param, ou.d_2 cont);

    /**
     * Callers must handle DataPointNotExistingException as well as InternalStorageException.
     */
    Object getDataPoint(long param, ou.d_2 cont) throws DataPointNotExistingException, InternalStorageException;

    Object getDataPointCount(DataPointKey param, qu.c_2 cont);

    /**
     * insert can fail on id or source constraints as well as on storage errors, while insertAll
     * declares only InternalStorageException.
     */
    Object insert(Iterable param, ou.d_2 cont) throws InternalStorageException, IdConstraintViolationException, SourceConstraintViolationException;

    Object insertAll(ArrayList param, ou.d_2 cont) throws InternalStorageException;

    Object loadById(int param, ou.d_2 cont) throws InternalStorageException;

    Object markSynchronized(Iterable param, qu.c_2 cont);

    /**
     * The only member without a continuation; it returns ky.j directly.
     */
    ky.j numberOfUnsynchronizedDataPoints();

    Object queryByRange(Set set_NonNull, boolean bool, TimeRange timeRange_Nullable, QueryType type, SortOrder order_, Pagination pagination_Nullable, Integer int_Nullable, qu.c_2 cont);

    Object queryDataPoints(short val, long offset_, long totalCount, SortOrder order, ou.d_2 cont);

    Object queryIds(Set set_NonNull, boolean bool, TimeRange timeRange_Nullable, ou.d_2 cont) throws InternalStorageException;

    Object removeById(long param, qu.c_2 cont);

    Object reset(ou.d_2 cont) throws InternalStorageException;

    Object updateAll(ArrayList param, qu.c_2 cont);

    Object updateStatuses(Iterable param, StorageSession repo, qu.c_2 cont);
}
