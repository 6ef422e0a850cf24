/*
 * Holds the paused state of DataPointStore.updateStatuses and restarts that call when resumed. The
 * state includes the items being walked, a position and a count, the StorageSession in use and a
 * caught SQLiteConstraintException.
 */
package app.datapoint3;

import android.database.sqlite.SQLiteConstraintException;

import app.datapoint.DataPointStore;
import app.storage.StorageSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DaoInsertContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public int count;
    public Iterable items;
    public final DataPointStore dao;
    public SQLiteConstraintException error;
    public StorageSession source;
    public int index;
    public DaoInsertContinuation(final DataPointStore dao, final ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        // Both data arguments are null here, and the resumed call is given this object as
        // continuation.
        return this.dao.updateStatuses(null, null, this);
    }
}
