/*
 * Keeps the state of the static DataPointManager.deleteDataPointsChecked across suspensions;
 * resuming calls it again with the stored manager and this object.
 */
package data;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for DataPointManager.deleteDataPointsChecked.
public final class DeleteDataPointsCheckedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataPointManager repository;
    /**
     * Not set in this class; these hold the list and a second manager reference while the call is
     * suspended.
     */
    public ArrayList dataPoints;
    public DataPointManager repositoryRef;

    public DeleteDataPointsCheckedContinuation(DataPointManager repositoryRef, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repositoryRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the resumed function to reuse this object and go on from label.
        this.label |= Integer.MIN_VALUE;
        return DataPointManager.deleteDataPointsChecked(this.repository, null, this);
    }
}
