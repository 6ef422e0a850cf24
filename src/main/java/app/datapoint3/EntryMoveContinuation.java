/*
 * Keeps two ClientDataPoint values, the current entry and a StorageSession while
 * DataPointStore.moveEntry is suspended, and restarts moveEntry from invokeSuspend.
 */
package app.datapoint3;

import app.datapoint.DataPointStore;
import app.storage.StorageSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntryMoveContinuation extends ContinuationImpl {
    public ClientDataPoint second;
    public ClientDataPoint first;
    public final DataPointStore dao;
    public StorageSession session;
    public Object result;
    public ClientDataPoint currentEntry;
    public int resultState;

    public EntryMoveContinuation(final DataPointStore dao, final ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultState |= Integer.MIN_VALUE;
        // Both entry arguments are null here. moveEntry receives this object as its continuation,
        // and its return value is passed straight back.
        Object moved = this.dao.moveEntry(null, null, this);
        return moved;
    }
}
