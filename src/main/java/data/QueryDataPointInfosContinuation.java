/*
 * Keeps the suspension state for DataPointRepository.queryDataPointInfos; resuming stores the
 * result and re-enters the method with this object.
 */
package data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import data.source.SourceMarker;
import storage.DataPointRepository;

// Continuation for DataPointRepository.queryDataPointInfos.
public final class QueryDataPointInfosContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataPointRepository repository;
    /**
     * Not assigned here; these keep the flags, the from/to bounds and the SourceMarker while the
     * query is suspended.
     */
    public short flags;
    public long from;
    public long to;
    public SourceMarker marker;

    public QueryDataPointInfosContinuation(DataPointRepository repository, 
    	ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so the query goes on from label with this object.
        this.label |= Integer.MIN_VALUE;
        return repository.queryDataPointInfos((short) 0, 0L, 0L, null, this);
    }
}
