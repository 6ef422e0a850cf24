/*
 * Carries the suspended state of DataPointInfoDao.deleteConflicts, including an iterator and an
 * index, and resumes that call once the awaited step completes.
 */
package app.datapoint3;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConflictResolveContinuation extends ContinuationImpl {
    public Object result;
    public final DataPointInfoDao owner;
    public int index;
    public int resultState;
    public DataPointInfoDao currentDao;
    public Iterator iterator;

    public ConflictResolveContinuation(DataPointInfoDao dataPointInfoDao, ContinuationImpl completion) {
        super(completion);
        this.owner = dataPointInfoDao;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultState |= Integer.MIN_VALUE;
        // The awaited value was saved to result before this call, which passes null for the data
        // argument and hands this object back as continuation.
        Object o = DataPointInfoDao.deleteConflicts(this.owner, null, this);
        return o;
    }
}
