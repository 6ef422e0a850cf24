/*
 * Carries a paused DataPointStore.mergeEntry call. It keeps two ClientDataPoint values, the entry
 * in progress and the StorageSession, and invokeSuspend calls mergeEntry again with itself as
 * continuation.
 */
package app.datapoint3;

import app.datapoint.DataPointStore;
import app.storage.StorageSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntryMergeContinuation extends ContinuationImpl {
    public ClientDataPoint second;
    public final DataPointStore dao;
    public ClientDataPoint first;
    public StorageSession session;
    public Object result;
    public ClientDataPoint currentEntry;
    public int resultState;

    public EntryMergeContinuation(final DataPointStore dao, final ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit keeps the low bits, so 2 turns into 0x80000002.
        this.resultState |= Integer.MIN_VALUE;
        Object merged = this.dao.mergeEntry(null, null, this);
        return merged;
    }
}
