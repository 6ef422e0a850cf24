/*
 * Stores the paused state of DataPointStore.updateEach. The state is a collection with its
 * iterator, the current ClientDataPoint, a StorageSession and five int counters: step, phase,
 * count, index and batch.
 */
package app.datapoint3;

import java.util.Collection;
import java.util.Iterator;

import app.datapoint.DataPointStore;
import app.storage.StorageSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemUpdateContinuation extends ContinuationImpl {
    public final DataPointStore dao;
    public Object result;
    public int resultState;
    public int step;
    public int phase;
    public int count;
    public int index;
    public int batch;
    public ClientDataPoint current;
    public Collection entries;
    public Iterator iterator;
    public StorageSession session;

    public ItemUpdateContinuation(final DataPointStore dao, final ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultState |= Integer.MIN_VALUE;
        // updateEach is called with null data arguments and this object as continuation, and its
        // result is returned unchanged.
        Object updated = this.dao.updateEach(null, null, this);
        return updated;
    }
}
