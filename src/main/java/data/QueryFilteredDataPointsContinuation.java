/*
 * Keeps the suspension state for DataPointRepository.queryFilteredDataPoints, a call with seven
 * arguments before the continuation; resuming stores the result and calls it again with this
 * object.
 */
package data;

import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import source.SortOrder;
import data.source.SourceMarker;
import data.source.TimeRangeMode;
import storage.DataPointRepository;
import com.quanoto.rmf.dawn.time.TimeRange;

// Continuation for DataPointRepository.queryFilteredDataPoints.
public final class QueryFilteredDataPointsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataPointRepository repository;
    /**
     * Not assigned here; these keep the filter set, marker, optional limit, flag, range, range
     * mode and sort order across a suspension.
     */
    public Set filters;
    public SourceMarker marker;
    /**
     * Boxed Integer, so it can hold null as well as a number.
     */
    public Integer limit;
    public boolean flag;
    public TimeRange range;
    public TimeRangeMode rangeMode;
    public SortOrder sortOrder;

    public QueryFilteredDataPointsContinuation(DataPointRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so the method reuses this object and goes on from
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.queryFilteredDataPoints(null, false, null, null, null, null, null, this);
    }
}
