/*
 * Keeps the suspension state of the static DataPointManager.replaceExistingDataPoint; resuming
 * passes the stored manager and this object back into it.
 */
package data;

import com.meldalio.dawn.DataPointNotExistingException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.datapoint.model.DataConflict;
import com.quanoto.rmf.dawn.persistence.entity.DataPointInfo;

// Continuation for DataPointManager.replaceExistingDataPoint.
public final class ReplaceExistingDataPointContinuation extends ContinuationImpl {
    /**
     * The manager comes from the constructor; the other fields are not set here.
     */
    public Object result;
    public int label;
    public final DataPointManager repository;
    /**
     * Not assigned here; these keep the DataPointInfo, the DataConflict and a second manager
     * reference across a suspension.
     */
    public DataPointInfo info;
    public DataConflict conflict;
    public DataPointManager repositoryRef;

    public ReplaceExistingDataPointContinuation(DataPointManager repositoryRef, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repositoryRef;
    }

    @Override
    public final Object invokeSuspend(Object result) throws DataPointNotExistingException {
        this.result = result;
        // The sign bit marks a resumption, so the method continues from label with this object.
        this.label |= Integer.MIN_VALUE;
        return DataPointManager.replaceExistingDataPoint(repository, null, null, this);
    }
}
