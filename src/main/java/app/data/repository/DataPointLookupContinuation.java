/*
 * Suspension frame for DataPointRepository.findDataPoint, which saves the looked-up id across a
 * suspension. invokeSuspend declares DataPointNotExistingException because re-entering
 * findDataPoint can throw it.
 */
package app.data.repository;

import com.meldalio.dawn.DataPointNotExistingException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import datapoint.storage.DataPointRepository;

public final class DataPointLookupContinuation extends ContinuationImpl {
    public long id;
    public int label;
    public Object result;
    public final DataPointRepository this$0;

    public DataPointLookupContinuation(DataPointRepository dataPointRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataPointRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws DataPointNotExistingException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes 0L for the id because the resumed call continues from the id stored in this
        // frame.
        return this.this$0.findDataPoint(0L, this);
    }
}
