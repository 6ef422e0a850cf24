/*
 * Resumes DawnDataAccess.loadEntity after a suspension, with a timestamp and two int counters
 * saved here.
 */
package app.datapoint3;

import com.quanoto.rmf.dawn.persistence.DawnDataAccess;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimestampLoadContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public long timestamp;
    public int step;
    public int phase;
    public final DawnDataAccess dao;
    public TimestampLoadContinuation(final DawnDataAccess dao, final ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The top bit goes on and the low bits are kept, so a resultState of 3 becomes 0x80000003.
        this.resultState |= Integer.MIN_VALUE;
        Object o = this.dao.loadEntity(0L, this);
        return o;
    }
}
