/*
 * Resumable frame for DataPointStore.queryDataPoints, which takes seven arguments before the
 * continuation; its fields are typed as a Set, TimeRange, QueryFilter, QueryOptions,
 * QueryParameter, Integer and boolean. On resumption it saves the delivered value, flags state and
 * re-enters queryDataPoints with this frame.
 */
package app.datapoint3;

import java.util.Set;

import app.datapoint.DataPointStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import query.QueryFilter;
import query.QueryOptions;
import query.QueryParameter;

import timerange.TimeRange;

public final class SaveContinuation extends ContinuationImpl {
    public int I$1;
    public int I$2;
    public Set L$0;
    public TimeRange L$1;
    public QueryFilter L$2;
    public QueryOptions L$3;
    public QueryParameter L$4;
    public Integer L$5;
    public boolean Z$0;
    public Object result;
    public int state;
    public final DataPointStore dao;

    public SaveContinuation(DataPointStore dataPointStore, ContinuationImpl continuation) {
        super(continuation);
        this.dao = dataPointStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // State 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.dao.queryDataPoints(null, false, null, null, null, null, null, this);
    }
}
